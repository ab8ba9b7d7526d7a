/*
 * Response body exposing a length and a FrameSource; closing it closes the source without
 * throwing.
 */
package unnamed;

import java.io.Closeable;

import javax.annotation.Nullable;

public abstract class ResponseBody implements Closeable {
   public abstract long contentLength();

   public abstract FrameSource source();

   @Override
   public void close() {
      StringFormatter.closeQuietly(this.source());
   }

   public static ResponseBody create(@Nullable final ContentType contentType, final long contentLength, final FrameSource source) {
      // A null source is rejected at once; the anonymous body returns exactly the length and
      // source given.
      if (source == null) {
         throw new NullPointerException("source == null");
      } else {
         return new ResponseBody() {
            @Override
            public long contentLength() {
               return contentLength;
            }

            @Override
            public FrameSource source() {
               return source;
            }
         };
      }
   }

   public static ResponseBody create(@Nullable ContentType contentType, byte[] content) {
      // Copies the bytes into a fresh Buffer and takes the length from the array, so a 3-byte
      // array yields contentLength 3.
      Buffer buffer = new Buffer();
      buffer.writeBytes(content);
      return create(contentType, content.length, buffer);
   }
}
