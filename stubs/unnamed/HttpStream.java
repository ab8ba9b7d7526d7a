// Stand-in for OkHttp's RealConnection as the chain holds it (renamed); used as a type only.
package unnamed;

public interface HttpStream {
}
