// Stand-in for the renamed Google Mobile Ads mediation adapter bridge that keeps the loaded ad.
package unnamed;

public class AdLoaderBridge {
    public MediatedAd loadedAd;

    public static void setLoadedAd(AdLoaderBridge bridge, MediatedAd ad) {
        bridge.loadedAd = ad;
    }
}
