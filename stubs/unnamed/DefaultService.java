// Stand-in for the renamed Google Mobile Ads default service that DefaultServiceProvider provides.
package unnamed;

public final class DefaultService {
}
