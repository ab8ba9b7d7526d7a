// Stand-in for a renamed Google Mobile Ads message listener.
package unnamed;

public interface MessageListener {
    void onMessage(String message);
}
