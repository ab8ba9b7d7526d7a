// Stand-in for the Google Mobile Ads NativeAdOptions under its shrunk name (not served here): default options.
package unnamed;

public class s70 {
    public static class a {
        public s70 a() {
            return new s70();
        }
    }
}
