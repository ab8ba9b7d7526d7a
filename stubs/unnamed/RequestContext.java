// Stand-in for a renamed Google Mobile Ads request context, with the logger of its cache events.
package unnamed;

public class RequestContext {
    public final EventLog eventLogger;

    public RequestContext(EventLog eventLogger) {
        this.eventLogger = eventLogger;
    }

    public EventLog getEventLogger() {
        return eventLogger;
    }

    public interface EventLog {
        void logOffer(CacheEvent event);

        void logTake(CacheEvent event);
    }
}
