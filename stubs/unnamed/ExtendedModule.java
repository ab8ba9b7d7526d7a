// Stand-in for a renamed Google Mobile Ads dependency-injection module; the components create it
// with no arguments.
package unnamed;

public final class ExtendedModule {
}
