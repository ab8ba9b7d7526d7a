// Stand-in for the renamed okio buffered source that HTTP/2 frames are read from.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface FrameSource extends Closeable {
    void skip(long byteCount) throws IOException;
}
