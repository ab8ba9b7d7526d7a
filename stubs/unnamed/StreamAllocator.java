// Stand-in for OkHttp's StreamAllocation (renamed); used as a type only.
package unnamed;

public interface StreamAllocator {
}
