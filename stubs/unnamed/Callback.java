// Stand-in for a renamed Google Mobile Ads future callback: one of the two methods reports each result.
package unnamed;

public interface Callback<V> {
    void onSuccess(V result);

    void onFailure(Throwable error);
}
