// Stand-in for the Google Mobile Ads NativeContentAd under its shrunk name (not served here):
// the assets a content ad carries; the stand-in loader never makes one.
package unnamed;

import java.util.List;

public abstract class v70 extends r70 {
    public interface a {
        void a(v70 ad);
    }

    /** Advertiser. */
    public abstract CharSequence b();

    /** Body. */
    public abstract CharSequence c();

    /** Call to action. */
    public abstract CharSequence d();

    /** Headline. */
    public abstract CharSequence e();

    /** Images. */
    public abstract List<r70.b> f();

    /** Logo. */
    public abstract r70.b g();

    /** Video controller. */
    public abstract r70.a h();
}
