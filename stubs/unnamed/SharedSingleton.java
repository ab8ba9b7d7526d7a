// Stand-in for the shared object SharedInstanceHolder keeps (renamed, origin unclear); used as a type only.
package unnamed;

public class SharedSingleton {
}
