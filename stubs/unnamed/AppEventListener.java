// Stand-in for a renamed Google Mobile Ads app-event listener.
package unnamed;

public interface AppEventListener {
    void onAppEvent(String name, String info);
}
