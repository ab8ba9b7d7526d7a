// Stand-in for a renamed Google Mobile Ads type (ActiveView settings).
package unnamed;

public interface ViewSettings {
}
