package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

/**
 * A collection of static utility methods to operate on {@link InputStream}s and {@link
 * OutputStream}s.
 */
@Deprecated
public final class StreamUtils {

  /** Closes the {@link Closeable} ignoring any resulting {@link IOException}. */
  public static void closeQuietly(@Nullable Closeable c) {
    // A null argument is a no-op, and close errors are swallowed.
    try {
      if (c != null) {
        c.close();
      }
    } catch (IOException ignored) {
    }
  }

  /**
   * Copies data from the {@link InputStream} to the {@link OutputStream} and returns the number of
   * bytes copied.
   */
  @Deprecated
  public static long copy(InputStream in, OutputStream out) throws IOException {
    // Both streams are left open; closing them is the caller's job.
    return copyAndMaybeClose(in, out, /* closeStreams= */ false);
  }

  /**
   * Copies data from the {@link InputStream} to the {@link OutputStream} using a buffer of the
   * given size and optionally closes the streams.
   */
  @Deprecated
  public static long copyWithBuffer(
      InputStream in, OutputStream out, boolean closeStreams, int bufferSize) throws IOException {
    byte[] buffer = new byte[bufferSize];
    long totalBytesCopied = 0;
    try {
      int bytesCopied;
      // The loop stops only at end of stream (-1). A read returning 0 adds nothing and the loop
      // continues.
      while ((bytesCopied = in.read(buffer, 0, bufferSize)) != -1) {
        totalBytesCopied += bytesCopied;
        out.write(buffer, 0, bytesCopied);
      }
    } finally {
      // Closing in finally shuts the streams even when a read or write throws. Close errors are
      // swallowed so they cannot hide the original exception.
      if (closeStreams) {
        closeQuietly(in);
        closeQuietly(out);
      }
    }
    return totalBytesCopied;
  }

  /**
   * Reads all data from the stream and optionally closes the {@link InputStream}.
   *
   * @param in input stream to read from
   * @param closeStreams to determine if the {@link InputStream} and {@link OutputStream} should be
   *     closed
   * @return stream contents as {@code byte[]}
   * @throws IOException if there is an error during IO
   */
  @Deprecated
  public static byte[] readBytes(InputStream in, boolean closeStreams) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // With closeStreams the in-memory output is closed as well. A ByteArrayOutputStream stays
    // readable after close.
    copyAndMaybeClose(in, out, closeStreams);
    return out.toByteArray();
  }

  // Copies the data with a 1k buffer.
  @Deprecated
  public static long copyAndMaybeClose(InputStream in, OutputStream out, boolean closeStreams)
      throws IOException {
    // Fixed 1024-byte buffer.
    return copyWithBuffer(in, out, closeStreams, 1024);
  }
}
