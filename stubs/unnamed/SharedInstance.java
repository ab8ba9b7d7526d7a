// Stand-in for the shared object Holder keeps (renamed, origin unclear); used as a type only.
package unnamed;

public class SharedInstance {
}
