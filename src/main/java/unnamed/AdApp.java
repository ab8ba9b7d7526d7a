package unnamed;

/**
 * An advertised app from the app settings; only its package name is kept.
 */
public class AdApp {
    /**
     * Only the package name is kept; there is no title or icon.
     */
    public String packageName;
}
