// Stand-in for mp4parser's Logger (renamed): log writes one message.
package unnamed;

public abstract class BaseLogger {
    public abstract void log(String message);
}
