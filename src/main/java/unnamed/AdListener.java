/*
 * Callbacks reporting an ad loaded, an ad closed, or an integer error code.
 */
package unnamed;

public interface AdListener {
    void onLoaded(Object ad);

    void onClosed(Object ad);

    void onError(int errorCode);
}
