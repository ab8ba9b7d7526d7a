// Stand-in for the Google Mobile Ads AdRequest under its shrunk name (not served here): an empty request.
package unnamed;

public class y60 {
    public static class a {
        public y60 d() {
            return new y60();
        }
    }
}
