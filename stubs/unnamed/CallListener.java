// Stand-in for OkHttp's EventListener (renamed); used as a type only.
package unnamed;

public interface CallListener {
}
