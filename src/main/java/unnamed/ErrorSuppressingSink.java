/*
 * Sink wrapper that stops forwarding after the delegate's first IOException. The failure is
 * recorded in failed and reported once to onSinkError, and every later write, flush or close is
 * swallowed. Subclasses override onSinkError to react to the error.
 */
package unnamed;

import java.io.IOException;

public class ErrorSuppressingSink extends DelegatingSink {
  public boolean failed;

  public ErrorSuppressingSink(Sink delegate) {
    super(delegate);
  }

  @Override
  public void write(Buffer source, long count) throws IOException {
    if (failed) {
      // Skipping still consumes the bytes, so the caller's buffer drains as if they were written.
      source.skip(count);
      return;
    }
    try {
      super.write(source, count);
    } catch (IOException e) {
      // The flag is set before the hook runs, so even if the hook throws, later calls take the
      // short path.
      failed = true;
      onSinkError(e);
    }
  }

  @Override
  public void flush() throws IOException {
    if (failed) {
      return;
    }
    try {
      super.flush();
    } catch (IOException e) {
      failed = true;
      onSinkError(e);
    }
  }

  @Override
  public void close() throws IOException {
    if (failed) {
      return;
    }
    try {
      super.close();
    } catch (IOException e) {
      failed = true;
      onSinkError(e);
    }
  }

  // The base implementation fails with a NullPointerException.
  public void onSinkError(IOException e) {
    throw null;
  }
}
