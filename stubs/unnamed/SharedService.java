// Stand-in for the shared object SingletonHolder keeps (renamed, origin unclear); used as a type only.
package unnamed;

public class SharedService {
}
