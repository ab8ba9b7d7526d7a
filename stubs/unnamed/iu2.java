// Stand-in for a renamed Google Mobile Ads task name.
package unnamed;

public enum iu2 {
    GENERATE_SIGNALS
}
