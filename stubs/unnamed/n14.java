// Stand-in for renamed Google Mobile Ads flag definitions: s2 is the time limit of signal generation,
// in seconds.
package unnamed;

public final class n14 {
    public static final FlagKey<Integer> s2 = new FlagKey<>("signals_timeout_seconds", 1);
}
