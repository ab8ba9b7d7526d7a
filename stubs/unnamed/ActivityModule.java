// Stand-in for a renamed Google Mobile Ads type (activity-lifecycle relay).
package unnamed;

public interface ActivityModule {
}
