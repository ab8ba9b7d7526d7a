/*
 * Unchecked wrapper that carries an IOException and chains later ones onto it: each recorded
 * exception gets the previous primary added as suppressed, through reflection, and becomes the new
 * primary.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class IOExceptionWrapper extends RuntimeException {
    public static final Method addSuppressedMethod;
    public IOException primaryException;

    static {
        Method method;
        try {
            // Looked up once; if the lookup fails the field is null and suppression is skipped.
            method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
        } catch (Exception ignored) {
            // ignored
            method = null;
        }

        addSuppressedMethod = method;
    }

    public IOExceptionWrapper(IOException ioe) {
        super(ioe);
        this.primaryException = ioe;
    }

    /**
     * E.g. a wrapper built with e1, then recordSuppressed(e2): e2 gets e1 as suppressed,
     * getPrimaryException returns e2, and getCause stays e1.
     */
    public void recordSuppressed(IOException ioe) {
        invokeAddSuppressed(ioe, this.primaryException);
        this.primaryException = ioe;
    }

    public final void invokeAddSuppressed(IOException exception, IOException cause) {
        if (addSuppressedMethod != null) {
            try {
                addSuppressedMethod.invoke(exception, cause);
            } catch (InvocationTargetException | IllegalAccessException ignored) {
                // ignored
            }
        }
    }

    public IOException getPrimaryException() {
        return this.primaryException;
    }
}
