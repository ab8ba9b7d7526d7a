// Stand-in for a renamed Google Mobile Ads MRAID store-picture command: reports an error to the ad.
package unnamed;

public interface DownloadTask {
    void reportError(String message);
}
