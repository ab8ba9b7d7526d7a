// Stand-in for a renamed Google Mobile Ads signal message; b is its builder (n0 = value, M = delta,
// P = previous value).
package unnamed;

public final class mm1 {
    public static final class b {
        public long value;
        public long delta;
        public long previous;

        public b n0(long value) {
            this.value = value;
            return this;
        }

        public b M(long delta) {
            this.delta = delta;
            return this;
        }

        public b P(long previous) {
            this.previous = previous;
            return this;
        }
    }
}
