package unnamed;

import java.util.Collection;
import java.util.List;
import dagger.internal.DaggerCollections;

/**
 * A builder for {@link qg3}.
 */
public final class ProducerListBuilder<T> {
  public final List<Supplier<T>> producers;
  public final List<Supplier<Collection<T>>> collectionProducers;

  /**
   * Initializes the internal lists with the given sizes.
   */
  public ProducerListBuilder(int individualSize, int collectionSize) {
    this.producers = DaggerCollections.presizedList(individualSize);
    this.collectionProducers = DaggerCollections.presizedList(collectionSize);
  }

  /**
   * Adds a single producer to the list.
   */
  @SuppressWarnings("unchecked")
  public final ProducerListBuilder<T> addProducer(Supplier<? extends T> producer) {
    // The cast relies on producers only being read: a producer of a subtype of T yields values
    // usable as T.
    producers.add((Supplier<T>) producer);
    return this;
  }

  /**
   * Adds a producer of a collection to the list.
   */
  @SuppressWarnings("unchecked")
  public final ProducerListBuilder<T> addCollectionProducer(
      Supplier<? extends Collection<? extends T>> producer) {
    // The same read-only reasoning covers collection producers whose elements are a subtype of T.
    collectionProducers.add((Supplier<Collection<T>>) producer);
    return this;
  }

  /**
   * Builds a {@link qg3}.
   */
  public final qg3<T> build() {
    // The third argument is always null here.
    return new qg3<>(producers, collectionProducers, null);
  }

}
