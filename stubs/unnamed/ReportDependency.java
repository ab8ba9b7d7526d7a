// Stand-in for the renamed Google Mobile Ads dependency-injection type: the reporting dependency
// handed to the network module.
package unnamed;

public interface ReportDependency {
}
