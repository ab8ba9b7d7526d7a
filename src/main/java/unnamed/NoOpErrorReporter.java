/*
 * Both reporting methods ignore their arguments, so every error passed to this reporter is
 * dropped.
 */
package unnamed;

public final class NoOpErrorReporter implements ErrorReporter {
    @Override
    public final void logErrorWithValue(Throwable th, String str, float value) {
    }

    @Override
    public final void logError(Throwable th, String str) {
    }
}
