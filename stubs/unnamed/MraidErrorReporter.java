// Stand-in for a renamed Google Mobile Ads MRAID command (named so here because the tree's
// ErrorReporter is another type): reports an error message to the ad.
package unnamed;

public interface MraidErrorReporter {
    void reportError(String message);
}
