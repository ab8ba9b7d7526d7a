// Stand-in for the renamed Google Mobile Ads parcel helpers, under the name some of its callers
// use: ParcelUtils' helpers, interfaces written as strong binders under writeStrongInterface.
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper extends ParcelUtils {
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }
}
