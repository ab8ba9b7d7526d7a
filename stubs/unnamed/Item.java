// Stand-in for a renamed type: an item an ItemLoader loads.
package unnamed;

public interface Item {
}
