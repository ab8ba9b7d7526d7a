// Stand-in for the Google Mobile Ads NativeAppInstallAd under its shrunk name (not served here):
// the assets an app-install ad carries; the stand-in loader never makes one.
package unnamed;

import java.util.List;

public abstract class u70 extends r70 {
    public interface a {
        void a(u70 ad);
    }

    /** Body. */
    public abstract CharSequence b();

    /** Call to action. */
    public abstract CharSequence c();

    /** Headline. */
    public abstract CharSequence d();

    /** Icon. */
    public abstract r70.b e();

    /** Images. */
    public abstract List<r70.b> f();

    /** Store. */
    public abstract CharSequence i();

    /** Video controller. */
    public abstract r70.a j();
}
