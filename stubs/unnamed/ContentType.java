// Stand-in for OkHttp's MediaType (renamed); used as a type only.
package unnamed;

public class ContentType {
}
