// Stand-in for a renamed Google Mobile Ads listener registration: a listener and the executor it
// is called on.
package unnamed;

import java.util.concurrent.Executor;

public final class ElementFactory<T> {
    public final T listener;
    public final Executor executor;

    public ElementFactory(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    public static <T> ElementFactory<T> create(T listener, Executor executor) {
        return new ElementFactory<>(listener, executor);
    }
}
