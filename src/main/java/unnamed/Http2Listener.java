/*
 * Callback interface for stream events keyed by stream id: reset with an error code, data, headers
 * and requests.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface Http2Listener {
    /**
     * Listener that ignores every event and returns true from each boolean method.
     */
    Http2Listener noOp = new Http2Listener() {
        @Override
        public void onRstStream(int streamId, StreamErrorCode errorCode) {
        }

        @Override
        public boolean onData(int streamId, FrameSource source, int byteCount, boolean inFinished) throws IOException {
            // The payload is still consumed, so the source ends up past this frame's bytes.
            source.skip(byteCount);
            return true;
        }

        @Override
        public boolean onHeaders(int streamId, List<Header2> headerBlock, boolean inFinished) {
            return true;
        }

        @Override
        public boolean onRequest(int streamId, List<Header2> requestHeaders) {
            return true;
        }
    };

    void onRstStream(int streamId, StreamErrorCode errorCode);

    boolean onData(int streamId, FrameSource source, int byteCount, boolean inFinished) throws IOException;

    boolean onHeaders(int streamId, List<Header2> headerBlock, boolean inFinished);

    boolean onRequest(int streamId, List<Header2> requestHeaders);
}
