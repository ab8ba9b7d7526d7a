// Stand-in for the renamed Google Mobile Ads ad-controller base, built on the ad parts.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzuk;

public abstract class lf1 {
    public final lh1 parts;

    public lf1(lh1 parts) {
        this.parts = parts;
    }

    public abstract void b();

    public abstract void g(ViewGroup adView, zzuk size);

    public abstract int j();

    public abstract iz3 f();

    public abstract gq2 h();

    public abstract View i();

    public abstract void k();
}
