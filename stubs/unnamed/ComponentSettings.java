// Stand-in for the renamed Google Mobile Ads type: the settings of a view component.
package unnamed;

public interface ComponentSettings {
}
