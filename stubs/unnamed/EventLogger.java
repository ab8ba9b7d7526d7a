// Stand-in for a renamed Play services event logger: newEvent wraps serialized event bytes.
package unnamed;

public interface EventLogger {
    LogEvent newEvent(byte[] bytes);
}
