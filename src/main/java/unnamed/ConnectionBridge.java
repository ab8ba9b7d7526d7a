/*
 * Abstract bridge that exposes HTTP-client operations as plain methods. These cover adding header
 * lines to a Headers.Builder, applying a ConnectionSpec to an SSLSocket, reading the code from a
 * Response.Builder, and getting, storing, deduplicating or idling pooled connections. Callers
 * reach it through the static instance, which stays null until a subclass object is assigned to
 * it.
 */
package unnamed;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

public abstract class ConnectionBridge {
    public static ConnectionBridge instance;

    public abstract void addHeader(Headers.Builder builder, String name, String value);

    public abstract void addHeaderLenient(Headers.Builder builder, String line);

    public abstract void applyTlsConfiguration(ConnectionSpec connectionSpec, SSLSocket sslSocket, boolean isFallback);

    public abstract int code(Response.Builder builder);

    public abstract boolean connectionBecameIdle(ConnectionPool connectionPool, Connection connection);

    public abstract Socket deduplicate(ConnectionPool connectionPool, Address address, ConnectionAllocation allocation);

    public abstract boolean equalsNonHost(Address address, Address address2);

    public abstract Connection getConnection(ConnectionPool connectionPool, Address address, ConnectionAllocation allocation, Callback callback);

    public abstract void putConnection(ConnectionPool connectionPool, Connection connection);

    public abstract RouteDatabase routeDatabase(ConnectionPool connectionPool);
}
