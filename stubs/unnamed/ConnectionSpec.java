// Stand-in for OkHttp's ConnectionSpec; used as a type only.
package unnamed;

public class ConnectionSpec {
}
