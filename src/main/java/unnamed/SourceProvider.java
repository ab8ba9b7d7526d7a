/*
 * Provider whose get calls SourceHolder.getSource on every request, so it returns whatever the
 * holder gives at that moment; create just wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class SourceProvider implements Provider {

    public final SourceHolder sourceHolder;

    public SourceProvider(SourceHolder sourceHolder) {
        this.sourceHolder = sourceHolder;
    }

    @Override
    public final Object get() {
        return this.sourceHolder.getSource();
    }

    public static SourceProvider create(SourceHolder sourceHolder) {
        return new SourceProvider(sourceHolder);
    }
}
