// Stand-in for a renamed Google Mobile Ads observed task: its result and metadata.
package unnamed;

public interface ResultHolder<T, M> {
    T getResult();

    M getMetadata();
}
