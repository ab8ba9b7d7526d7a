// Stand-in for the renamed Google Mobile Ads set binding of contributors, each with its executor;
// only its constructor is called.
package unnamed;

import java.util.Set;

public final class SetBinding {
    public SetBinding(Set<ElementFactory<Contributor>> contributors) {
    }
}
