/*
 * Wraps the contributor set from the supplied source in a new SetBinding on every get call. The
 * static create method only calls the constructor.
 */
package unnamed;

import java.util.Set;
import javax.inject.Provider;

public final class SetProviderFactory2 implements Provider {
   public final Supplier<Set<ElementFactory<Contributor>>> setProvider;

   public SetProviderFactory2(Supplier<Set<ElementFactory<Contributor>>> setProvider) {
      this.setProvider = setProvider;
   }

   @Override
   public final Object get() {
      Set<ElementFactory<Contributor>> contributors = this.setProvider.get();
      return new SetBinding(contributors);
   }

   public static SetProviderFactory2 create(Supplier<Set<ElementFactory<Contributor>>> setProvider) {
      return new SetProviderFactory2(setProvider);
   }
}
