// Stand-in for a renamed Google Mobile Ads ad lifecycle listener.
package unnamed;

public interface AdLifecycleListener {
    void onPause();

    void onResume();
}
