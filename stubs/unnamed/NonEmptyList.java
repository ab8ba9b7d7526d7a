// Stand-in for a renamed Google Mobile Ads signal holding a non-empty list of values.
package unnamed;

import java.util.ArrayList;

public final class NonEmptyList implements Signal<Object> {
    public final ArrayList<?> values;

    public NonEmptyList(ArrayList<?> values) {
        this.values = values;
    }
}
