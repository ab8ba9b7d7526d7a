// Stand-in for renamed Google Mobile Ads flag definitions.
package unnamed;

public final class FeatureFlags {
    public static final FlagKey<Boolean> verificationEnabled = new FlagKey<>("verification_enabled", false);
}
