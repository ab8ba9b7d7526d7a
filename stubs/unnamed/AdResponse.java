// Stand-in for a renamed Google Mobile Ads ad response: the built ad (or the data to build it),
// its request and logging contexts and the time it was pooled.
package unnamed;

public class AdResponse<T> {
    public T ad;
    public Object responseData;
    public RequestContext requestContext;
    public LoggingContext loggingContext;
    public long timestamp;

    public interface LoggingContext {
        EventMessage.Builder getEventBuilder();
    }
}
