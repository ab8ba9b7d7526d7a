/*
 * Rebuilds a zzdgg from a Parcel written as tagged fields. It reads the header that gives the end
 * position and then loops over field headers. Each field id fills one of seven locals, which then
 * go to the zzdgg constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzdgg;

public final class ParcelCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults, 0 or null, in the built object.
        int version = 0;
        int end = ParcelReader.validateHeader(parcel);
        String adapter = null;
        int adSize = 0;
        int adBackgr = 0;
        int bannFl = 0;
        int admobBanner = 0;
        int admobFl = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Ids 1 to 7 may arrive in any order, and a repeated id overwrites the earlier value.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    adSize = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    adBackgr = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bannFl = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    adapter = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    admobBanner = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    admobFl = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so the position moves past them and the loop reads
                    // the next header.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzdgg(version, adSize, adBackgr, bannFl, adapter, admobBanner, admobFl);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzdgg[size];
    }
}
