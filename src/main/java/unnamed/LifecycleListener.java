/*
 * A one-method callback: implementers supply onResume, which takes no arguments and returns
 * nothing.
 */
package unnamed;

public interface LifecycleListener {
    void onResume();
}
