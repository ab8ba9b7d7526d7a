package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A builder for {@link qg3}.
 */
public final class ProducerListBuilder<T> {
  public final List<ug3<T>> producers;
  public final List<ug3<Collection<T>>> collectionProducers;

  /**
   * Initializes the internal lists with the given sizes.
   */
  public ProducerListBuilder(int individualSize, int collectionSize) {
    this.producers = hg3.a(individualSize);
    this.collectionProducers = hg3.a(collectionSize);
  }

  /**
   * Adds a single producer to the list.
   */
  @SuppressWarnings("unchecked")
  public final ProducerListBuilder<T> addProducer(ug3<? extends T> producer) {
    // The cast relies on producers only being read: a producer of a subtype of T yields values
    // usable as T.
    producers.add((ug3<T>) producer);
    return this;
  }

  /**
   * Adds a producer of a collection to the list.
   */
  @SuppressWarnings("unchecked")
  public final ProducerListBuilder<T> addCollectionProducer(
      ug3<? extends Collection<? extends T>> producer) {
    // The same read-only reasoning covers collection producers whose elements are a subtype of T.
    collectionProducers.add((ug3<Collection<T>>) producer);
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
