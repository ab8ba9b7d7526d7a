package unnamed;

import com.google.android.gms.internal.ads.zzgz;

import java.util.Arrays;

/**
 * A non-empty, fixed group of track formats. Equality compares the formats element by element, but
 * indexOf matches by identity.
 */
public final class TrackGroup {
    public final int length;
    public final zzgz[] formats;

    /**
     * Zero means "not computed yet". If the real hash is ever zero, it is simply recomputed on
     * each call.
     */
    public int cachedHash;

    /**
     * @param formats The track formats.
     */
    public TrackGroup(zzgz... formats) {
        // An empty group is rejected, so length is always at least 1.
        Checks.checkArgument(formats.length > 0);
        // The array is kept as passed, not copied. Changing it later changes equals and indexOf,
        // and leaves cachedHash stale.
        this.formats = formats;
        this.length = formats.length;
    }

    /**
     * Returns the format of the track at a specified index in the group.
     *
     * @param index The index in the group.
     * @return The track's format.
     */
    public final zzgz getFormat(int index) {
        return formats[index];
    }

    /**
     * Returns the index in the group of the track with a given format.
     *
     * @param format The format.
     * @return The index in the group.
     */
    public final int indexOf(zzgz format) {
        for (int index = 0; index < formats.length; index++) {
            // This compares references, not equals(), so an equal but distinct format instance
            // gives -1.
            if (format == formats[index]) {
                return index;
            }
        }
        // Returned when no element is the same instance.
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackGroup other = (TrackGroup) obj;
        // The length check is redundant with Arrays.equals but short-circuits cheaply.
        return length == other.length && Arrays.equals(formats, other.formats);
    }

    @Override
    public final int hashCode() {
        if (cachedHash == 0) {
            int result = 17;
            // This stays consistent with equals because both depend only on the formats array.
            result = 31 * result + Arrays.hashCode(formats);
            cachedHash = result;
        }
        return cachedHash;
    }
}
