// Stand-in for a renamed Google Mobile Ads load callback: receives the loaded ad.
package unnamed;

public interface LoadCallback<T> {
    void onLoaded(T ad);
}
