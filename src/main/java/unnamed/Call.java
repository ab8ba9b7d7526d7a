/*
 * A Factory turns a Request into a Call, and execute yields that call's Response or throws
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface Call extends Cloneable {

    interface Factory {
        Call newCall(Request request);
    }

    Response execute() throws IOException;
}
