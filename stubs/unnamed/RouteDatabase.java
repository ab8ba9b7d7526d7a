// Stand-in for OkHttp's RouteDatabase; used as a type only.
package unnamed;

public class RouteDatabase {
}
