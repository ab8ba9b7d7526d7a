/*
 * Keeps one eagerly created SharedInstance that getInstance hands to every caller.
 */
package unnamed;

public final class Holder
{
    public static final SharedInstance INSTANCE = new SharedInstance();

    public static SharedInstance getInstance()
    {
        return INSTANCE;
    }
}
