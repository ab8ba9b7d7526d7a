// Stand-in for the renamed Google Mobile Ads type: an observer of a view component.
package unnamed;

public interface ComponentObserver {
}
