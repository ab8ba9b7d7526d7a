// Stand-in for okio's ForwardingSink (renamed): passes every call on to the delegate.
package unnamed;

import java.io.IOException;

public class DelegatingSink implements Sink {
    public final Sink delegate;

    public DelegatingSink(Sink delegate) {
        if (delegate == null) throw new IllegalArgumentException("delegate == null");
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
