/*
 * Mutable static connect and read timeouts in milliseconds, shared process-wide.
 */
package unnamed;

public final class Timeouts {
    public static int connectTimeoutMs = 60000;
    public static int readTimeoutMs = 10000;
}
