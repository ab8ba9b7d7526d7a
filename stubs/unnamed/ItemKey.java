// Stand-in for a renamed type: the key items are loaded for.
package unnamed;

public interface ItemKey {
}
