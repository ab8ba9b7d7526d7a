// Stand-in for the renamed Google Mobile Ads dependency-injection module component: its set of
// element registrations.
package unnamed;

import java.util.Set;

public interface ModuleComponent {
    Set<ElementFactory<Element>> getElementFactories();
}
