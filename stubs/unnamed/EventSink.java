// Stand-in for a renamed Google Mobile Ads event sink: takes one event at a time.
package unnamed;

public interface EventSink<T> {
    void notify(T event);
}
