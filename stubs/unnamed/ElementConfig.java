// Stand-in for the renamed Google Mobile Ads type: the config of an element.
package unnamed;

public interface ElementConfig {
}
