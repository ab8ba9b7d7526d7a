// Stand-in for the renamed dagger set factory that ProducerListBuilder builds: its single and
// collection providers.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class qg3<T> {
    public final List<Supplier<T>> providers;
    public final List<Supplier<Collection<T>>> collectionProviders;

    public qg3(List<Supplier<T>> providers, List<Supplier<Collection<T>>> collectionProviders, Object unused) {
        this.providers = providers;
        this.collectionProviders = collectionProviders;
    }
}
