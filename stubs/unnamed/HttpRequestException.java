// Stand-in for ExoPlayer's HttpDataSourceException (renamed): a failed HTTP read of a DataSpec;
// type tells the stage (1 = open).
package unnamed;

import java.io.IOException;

public class HttpRequestException extends IOException {
    public final DataSpec dataSpec;
    public final int type;

    public HttpRequestException(String message, DataSpec dataSpec, int type) {
        super(message);
        this.dataSpec = dataSpec;
        this.type = type;
    }
}
