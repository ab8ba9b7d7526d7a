/*
 * Loads an ad response as a future and receives either an error or the loaded response.
 */
package unnamed;

public interface AdResponseLoader<AdT extends AdBase> {
    ListenableFuture<AdResponse<AdT>> load(LoadRequest adLoadRequest);

    void onError(Throwable error);

    void onLoaded(AdResponse<AdT> response);
}
