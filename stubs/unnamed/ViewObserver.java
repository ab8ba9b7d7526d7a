// Stand-in for a renamed Google Mobile Ads verification observer of an ad view.
package unnamed;

public interface ViewObserver {
    void startVerification();

    void notifyImpression();

    void releaseVerification();
}
