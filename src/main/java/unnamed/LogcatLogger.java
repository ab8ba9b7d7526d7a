/*
 * Writes each message to the Android debug log under the fixed tag "isoparser", prefixed with this
 * logger's own tag and a colon.
 */
package unnamed;

import android.util.Log;

public final class LogcatLogger extends BaseLogger
{
    public String tag;
    
    public LogcatLogger(final String tag) {
        this.tag = tag;
    }
    
    @Override
    public final void log(final String str) {
        final String tag = this.tag;
        // The builder is presized exactly. String.valueOf makes a null tag print as "null"; tag
        // Box with str read gives "Box:read".
        Log.d("isoparser", new StringBuilder(String.valueOf(tag).length() + 1 + String.valueOf(str).length()).append(tag).append(":").append(str).toString());
    }
}
