// Stand-in for a renamed Google Mobile Ads message bus (named so here because the tree's
// EventDispatcher is another class): handlers subscribe to named events.
package unnamed;

public interface EventBus {
    void subscribe(String event, EventListener<Object> listener);

    void unsubscribe(String event, EventListener<Object> listener);
}
