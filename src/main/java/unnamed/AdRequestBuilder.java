/*
 * Holds ad request settings in public mutable fields and packs them into a zzuh object. Callers
 * set the fields first and then call build(), which reads them once.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzuh;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdRequestBuilder {
    public long timestampMillis = -1;
    public Bundle extras = new Bundle();
    public int mediationFlags = -1;
    public List<String> testDeviceIds = new ArrayList<>();
    public int requestFlags = -1;
    public Bundle customTargeting = new Bundle();
    public Bundle networkExtras = new Bundle();
    public List<String> keywords = new ArrayList<>();
    public int orientation = -1;
    public List<String> categoryExclusions = new ArrayList<>();

    public final zzuh build() {
        // The constant 8 and the false/null arguments are fixed. Arguments are passed by position,
        // so swapping two fields of the same type here would compile and silently exchange their
        // values.
        return new zzuh(8, this.timestampMillis, this.extras, this.mediationFlags, this.testDeviceIds,
                false, this.requestFlags, false, null, null, null, null,
                this.customTargeting, this.networkExtras, this.keywords, null, null,
                false, null, this.orientation, null, this.categoryExclusions);
    }

}
