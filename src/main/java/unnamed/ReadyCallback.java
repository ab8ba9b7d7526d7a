/*
 * Callback with one method, onReady, that takes no arguments.
 */
package unnamed;

public interface ReadyCallback {
    void onReady();
}
