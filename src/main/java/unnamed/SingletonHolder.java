/*
 * Holds one SharedService, created when this class is initialized, and returns it.
 */
package unnamed;

public final class SingletonHolder {

    public static final SharedService instance = new SharedService();

    public static SharedService getInstance() {
        return instance;
    }
}
