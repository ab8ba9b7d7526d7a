/*
 * Callback with a single no-argument onDone notification.
 */
package unnamed;

public interface DoneCallback {
    void onDone();
}
