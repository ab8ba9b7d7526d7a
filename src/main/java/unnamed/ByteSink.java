/*
 * Joins Sink and WritableByteChannel into one writing interface whose write methods return
 * ByteSink, so calls can be chained. It also exposes a buffer, an OutputStream view and explicit
 * emit and flush steps.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface ByteSink extends Sink, WritableByteChannel {
   ByteSink writeUtf8(String string) throws IOException;

   ByteSink writeUtf8Range(String string, int beginIndex, int endIndex) throws IOException;

   ByteSink writeBytes(byte[] source) throws IOException;

   /**
    * Takes an offset and a byte count, unlike writeUtf8Range, which takes begin and end indexes.
    */
   ByteSink writeBytesRange(byte[] source, int offset, int byteCount) throws IOException;

   ByteSink writeByte(int value) throws IOException;

   ByteSink writeShort(int value) throws IOException;

   ByteSink writeInt(int value) throws IOException;

   OutputStream outputStream();

   Buffer buffer();

   ByteSink emit() throws IOException;

   /**
    * Redeclared here to throw IOException and return void, unlike the chaining writers.
    */
   @Override
   void flush() throws IOException;

   ByteSink writeByteString(ByteString bytes) throws IOException;

   long writeAll(Source source) throws IOException;

   ByteSink writeLong(long value) throws IOException;

   ByteSink writeDecimalLong(long value) throws IOException;

}
