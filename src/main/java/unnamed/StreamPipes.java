/*
 * Returns the read end of a new pipe, while PipeCopyTask, run on a shared executor, copies the
 * input stream into the write end it is given.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class StreamPipes
{
    public static ParcelFileDescriptor pipeFrom(final InputStream inputStream) throws IOException {
        final ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        final ParcelFileDescriptor parcelFileDescriptor = pipe[0];
        final ParcelFileDescriptor parcelFileDescriptor2 = pipe[1];
        ElementType.executor.execute(new PipeCopyTask(inputStream, parcelFileDescriptor2));
        return parcelFileDescriptor;
    }
}
