// Stand-in for a renamed Google Mobile Ads dependency-injection module of the app graph, built on
// the reporting dependency.
package unnamed;

public final class NetworkModule {
    public NetworkModule(ReportDependency reportDependency) {
    }
}
