// Stand-in for the renamed Google Mobile Ads error reporter (NoOpErrorReporter is its silent form):
// takes an error with a message, and optionally a sampling value.
package unnamed;

public interface ErrorReporter {
    void logError(Throwable error, String message);

    void logErrorWithValue(Throwable error, String message, float value);
}
