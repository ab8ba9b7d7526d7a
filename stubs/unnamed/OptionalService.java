// Stand-in for the renamed Google Mobile Ads dependency-injection type: an optional service of the
// component.
package unnamed;

public interface OptionalService {
}
