// Stand-in for okio's Source (renamed): read appends up to byteCount bytes to sink and returns how
// many, or -1 at the end.
package unnamed;

import java.io.IOException;

public interface Source {
    long read(Buffer sink, long byteCount) throws IOException;
}
