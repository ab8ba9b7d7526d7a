/*
 * Event sink narrowed to PrefetchEvent, receiving each event through notify.
 */
package unnamed;

public interface PrefetchListener
extends EventSink<PrefetchEvent> {
    public void notify(PrefetchEvent event);
}
