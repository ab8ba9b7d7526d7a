// Stand-in for a renamed Google Mobile Ads type: the configuration of an ad context.
package unnamed;

public interface AdConfiguration {
}
