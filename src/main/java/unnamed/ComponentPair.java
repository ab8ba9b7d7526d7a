/*
 * Abstract base that exposes a primary and a secondary component through two getters.
 */
package unnamed;

public abstract class ComponentPair extends BaseComponent {
    public abstract SecondaryComponent getSecondaryComponent();

    public abstract PrimaryComponent getPrimaryComponent();

}
