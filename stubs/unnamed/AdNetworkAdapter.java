// Stand-in for a renamed Google Mobile Ads type: a mediation network adapter.
package unnamed;

public interface AdNetworkAdapter {
}
