// Stand-in for the renamed Google Mobile Ads parcel helpers: a writes a boolean, c an interface.
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public final class vi3 {
    public static void a(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
