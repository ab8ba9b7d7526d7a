/*
 * Buffers writes in front of a Sink. Each write method first rejects a closed sink, appends to the
 * in-memory Buffer, then calls emit(). emit() passes the sink only the byte count that
 * buffer.completeSegmentByteCount() reports, so short writes may stay buffered. flush() and
 * close() push everything that is left. The closed flag is the state every writer checks, and the
 * OutputStream view goes through the same buffer and flag.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class RealBufferedSink implements ByteSink {
    public final Buffer buffer = new Buffer();
    @Override
    public ByteSink emit() throws IOException {
        if (closed) throw new IllegalStateException("closed");
        long byteCount = buffer.completeSegmentByteCount();
        if (byteCount > 0) sink.write(buffer, byteCount);
        return this;
    }
    @Override
    public int write(ByteBuffer src) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        int result = buffer.write(src);
        emit();
        return result;
    }
    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        buffer.write(source, byteCount);
        emit();
    }
    /**
     * Set only at the end of close(). Once it is true, every write method and flush() throw
     * IllegalStateException.
     */
    public boolean closed;

    public final Sink sink;
    public RealBufferedSink(Sink sink) {
        // Fails at construction on a null sink rather than at the first write.
        if (sink == null) throw new NullPointerException("sink == null");
        this.sink = sink;
    }


    @Override
    public ByteSink writeUtf8(String string) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeUtf8(string);
        return emit();
    }

    @Override
    public ByteSink writeInt(int i) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeInt(i);
        return emit();
    }

    @Override
    public ByteSink writeBytesRange(byte[] source, int offset, int byteCount) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeBytesRange(source, offset, byteCount);
        emit();
        return this;
    }

    @Override
    public OutputStream outputStream() {
        // Signals a closed sink with IOException, the checked type OutputStream methods declare,
        // rather than IllegalStateException.
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                if (closed) throw new IOException("closed");
                buffer.writeByte((byte) b);
                emit();
            }

            @Override
            public void write(byte[] data, int offset, int byteCount) throws IOException {
                if (closed) throw new IOException("closed");
                buffer.writeBytesRange(data, offset, byteCount);
                emit();
            }

            @Override
            public void flush() throws IOException {
                // Flushing this stream after close is ignored, whereas calling flush() on the sink
                // itself would throw.
                if (!closed) {
                    RealBufferedSink.this.flush();
                }
            }

            @Override
            public void close() throws IOException {
                RealBufferedSink.this.close();
            }

            @Override
            public String toString() {
                return RealBufferedSink.this + ".outputStream()";
            }
        };
    }

    @Override
    public ByteSink writeByte(int b) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeByte(b);
        return emit();
    }

    @Override
    public ByteSink writeUtf8Range(String string, int beginIndex, int endIndex) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeUtf8Range(string, beginIndex, endIndex);
        emit();
        return this;
    }

    @Override
    public ByteSink writeShort(int s) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeShort(s);
        return emit();
    }

    @Override
    public Buffer buffer() {
        return buffer;
    }
    @Override
    public void close() throws IOException {
        // A second close returns at once.
        if (closed) return;
        // The sink is closed even if writing the remaining bytes fails. Only the first error is
        // kept, and it is rethrown after closed is set, so the sink counts as closed either way.
        Throwable thrown = null;
        try {
            if (buffer.size > 0) {
                sink.write(buffer, buffer.size);
            }
        } catch (Throwable e) {
            thrown = e;
        }
        try {
            sink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        closed = true;
        if (thrown != null) {
            Util2.sneakyRethrow(thrown);
            throw null;
        }
    }

    @Override
    public ByteSink writeBytes(byte[] source) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeBytes(source);
        return emit();
    }

    @Override
    public void flush() throws IOException {
        if (closed) throw new IllegalStateException("closed");
        // Unlike emit(), this writes every buffered byte, including a partial segment, before
        // flushing the downstream sink.
        if (buffer.size > 0) {
            sink.write(buffer, buffer.size);
        }
        sink.flush();
    }

    @Override
    public ByteSink writeLong(long v) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeLong(v);
        return emit();
    }

    @Override
    public long writeAll(Source source) throws IOException {
        if (source == null) {
            throw new IllegalArgumentException("source == null");
        } else {
            long totalBytesRead = 0L;
            while(true) {
                long readCount;
                // Reads at most 8192 bytes per call into the buffer and emits after each read
                // until the source returns -1. An already exhausted source returns 0.
                while((readCount = source.read(this.buffer, 8192L)) != -1L) {
                    totalBytesRead += readCount;
                    emit();
                }
                return totalBytesRead;
            }
        }
    }

    @Override
    public boolean isOpen() {
        return !closed;
    }

    @Override
    public ByteSink writeByteString(ByteString byteString) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeByteString(byteString);
        return emit();
    }

    @Override
    public ByteSink writeDecimalLong(long v) throws IOException {
        if (closed) throw new IllegalStateException("closed");
        buffer.writeDecimalLong(v);
        return emit();
    }

    @Override
    public Timeout timeout() {
        // Timeouts are those of the wrapped sink; the buffer adds none of its own.
        return sink.timeout();
    }

    @Override
    public String toString() {
        return "buffer(" + sink + ")";
    }
}
