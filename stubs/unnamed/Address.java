// Stand-in for OkHttp's Address; used as a type only.
package unnamed;

public class Address {
}
