// Stand-in for OkHttp's ConnectionPool; used as a type only.
package unnamed;

public class ConnectionPool {
}
