/*
 * Immutable description of one read of a URI: an optional request body, a start position, an
 * absolute stream position, a length, a key and a flag word. Every constructor chains to the full
 * one, which validates the numbers before any field is set.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class DataSpec {
    public final byte[] httpBody;
    public final long position;
    public final String key;
    public final long length;
    public final int flags;
    public final Uri uri;
    public final long absoluteStreamPosition;

    public DataSpec(Uri uri) {
        this(uri, 0);
    }

    /**
     * Defaults are position 0, length -1 and no key.
     */
    public DataSpec(Uri uri, int flags) {
        this(uri, 0L, -1L, (String)null, flags);
    }

    public DataSpec(Uri uri, long position, long absoluteStreamPosition, long length, String key, int flags) {
        this(uri, (byte[])null, position, absoluteStreamPosition, length, key, flags);
    }

    /**
     * The absolute stream position is taken to equal the position.
     */
    public DataSpec(Uri uri, long position, long length, String key) {
        this(uri, position, position, length, key, 0);
    }

    public DataSpec(Uri uri, long position, long length, String key, int flags) {
        this(uri, position, position, length, key, flags);
    }

    public DataSpec(Uri uri, byte[] httpBody, long position, long absoluteStreamPosition, long length, String key, int flags) {
        Checks.checkArgument(position >= 0L);
        Checks.checkArgument(absoluteStreamPosition >= 0L);
        // Positions must be non-negative and the length positive or -1, so a zero length is
        // rejected.
        Checks.checkArgument(length > 0L || length == -1L);

        this.uri = uri;
        this.httpBody = httpBody;
        this.position = position;
        this.absoluteStreamPosition = absoluteStreamPosition;
        this.length = length;
        this.key = key;
        this.flags = flags;
    }

    // Tests whether all bits of the given flag are set.
    public final boolean isFlagSet(int flag) {
        // All bits must match: with flags 0b0110, flag 0b0010 gives true and flag 0b0011 gives
        // false, while flag 0 always gives true.
        return (flags & flag) == flag;
    }

    @Override
    public final String toString() {
        String uriString = String.valueOf(uri);
        String bodyString = Arrays.toString(httpBody);
        long position = this.position;
        long absoluteStreamPosition = this.absoluteStreamPosition;
        long length = this.length;
        String key = this.key;
        int flags = this.flags;
        // The capacity is only an estimate; String.valueOf covers a null key, which is appended as
        // "null".
        return new StringBuilder(uriString.length() + 93 + bodyString.length() + String.valueOf(key).length()).append("DataSpec[").append(uriString).append(", ").append(bodyString).append(", ").append(position).append(", ").append(absoluteStreamPosition).append(", ").append(length).append(", ").append(key).append(", ").append(flags).append("]").toString();
    }
}
