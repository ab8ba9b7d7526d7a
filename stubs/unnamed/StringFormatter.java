// Stand-in for OkHttp's Util (renamed): formatting, named thread factories, quiet closing.
package unnamed;

import java.io.Closeable;
import java.util.Locale;
import java.util.concurrent.ThreadFactory;

public final class StringFormatter {
    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static ThreadFactory threadFactory(final String name, final boolean daemon) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(daemon);
                return thread;
            }
        };
    }

    /** Closes, ignoring a checked failure; a RuntimeException still gets through. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
