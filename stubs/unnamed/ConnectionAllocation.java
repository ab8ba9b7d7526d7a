// Stand-in for OkHttp's StreamAllocation as ConnectionBridge names it (renamed); used as a type only.
package unnamed;

public class ConnectionAllocation {
}
