// Stand-in for the renamed Google Mobile Ads pipe writer: copies the stream into the pipe's write
// end, then closes both.
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PipeCopyTask implements Runnable {
    public final InputStream input;
    public final ParcelFileDescriptor sink;

    public PipeCopyTask(InputStream input, ParcelFileDescriptor sink) {
        this.input = input;
        this.sink = sink;
    }

    @Override
    public void run() {
        try (InputStream in = input; OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(sink)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Logger.error("Error copying to pipe.", e);
        }
    }
}
