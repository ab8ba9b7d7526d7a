// Stand-in for the renamed Google Mobile Ads type: a listener of a component.
package unnamed;

public interface ComponentListener {
}
