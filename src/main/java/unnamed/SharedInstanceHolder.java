/*
 * Holds one SharedSingleton, created at class load and returned by getInstance.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final SharedSingleton instance = new SharedSingleton();

    public static SharedSingleton getInstance() {
        return instance;
    }
}
