// Stand-in for the renamed Google Mobile Ads service built from two inputs; only its constructor is
// called.
package unnamed;

public final class CompositeService {
    public CompositeService(PrimaryInput primary, SecondaryInput secondary) {
    }
}
