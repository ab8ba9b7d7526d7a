// Stand-in for a renamed Google Mobile Ads ad session.
package unnamed;

public interface MessageBus {
    void resetState();

    void refresh();

    void destroy();
}
