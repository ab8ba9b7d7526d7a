// Stand-in for a renamed Google Mobile Ads impression listener.
package unnamed;

public interface AdEventListener2 {
    void onImpression();
}
