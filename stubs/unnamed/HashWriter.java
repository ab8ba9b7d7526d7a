// Stand-in for the renamed Google Mobile Ads hash writer: collects digests, toString() gives them
// in Base64.
package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class HashWriter {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public void write(byte[] digest) throws IOException {
        bytes.write(digest);
    }

    @Override
    public String toString() {
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
