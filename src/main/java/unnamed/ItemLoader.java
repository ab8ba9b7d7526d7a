/*
 * Contract for filling and reading item lists per key, with an EMPTY implementation that does
 * nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface ItemLoader {

  public static final ItemLoader EMPTY = new ItemLoader() {
    @Override
    public void populate(ItemKey menu, List<Item> items) {
    }

    @Override
    public List<Item> getItems(ItemKey menu) {
      // Returns the shared immutable empty list, so callers must not add to it.
      return Collections.emptyList();
    }
  };

  void populate(ItemKey menu, List<Item> items);

  List<Item> getItems(ItemKey menu);
}
