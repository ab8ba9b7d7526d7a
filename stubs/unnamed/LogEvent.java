// Stand-in for a renamed Play services log event: set its code, then log it.
package unnamed;

public interface LogEvent {
    void setEventCode(int code);

    void log();
}
