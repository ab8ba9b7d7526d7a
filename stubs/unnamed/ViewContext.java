// Stand-in for a renamed Google Mobile Ads type (ActiveView context).
package unnamed;

public interface ViewContext {
}
