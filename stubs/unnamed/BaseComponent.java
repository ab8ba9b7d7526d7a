// Stand-in for the renamed Google Mobile Ads base class of a dependency-injection component.
package unnamed;

public abstract class BaseComponent {
}
