// Stand-in for the renamed safe-parcel reader: each field has a header (id in the low 16 bits, size
// in the high 16, or 0xffff and the size in the next int), the object one header with id 0x4f45.
package unnamed;

import android.os.Parcel;

public final class ParcelReader {
    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        return header & 0xffff;
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xffff0000) != 0xffff0000 ? (header >> 16) & 0xffff : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateHeader(Parcel parcel) {
        int header = readHeader(parcel);
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Throws IllegalStateException here. Play services' SafeParcelReader throws its own
        // ParseException instead.
        if (getFieldId(header) != 0x4f45 || size < 0 || start + size > parcel.dataSize()) {
            throw new IllegalStateException("Invalid object header at " + start);
        }
        return start + size;
    }

    public static int readInt(Parcel parcel, int header) {
        // The size is read but not checked. SafeParcelReader requires an int field of 4 bytes and
        // throws otherwise.
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        // SafeParcelReader reports this overread as a ParseException, not IllegalStateException.
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Read to " + parcel.dataPosition() + ", object ends at " + end);
        }
    }
}
