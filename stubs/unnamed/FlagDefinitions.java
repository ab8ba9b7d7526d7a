// Stand-in for renamed Google Mobile Ads flag definitions.
package unnamed;

public final class FlagDefinitions {
    public static final FlagKey<Boolean> SKIP_BUNDLE_SIGNAL = new FlagKey<>("skip_bundle_signal", false);
}
