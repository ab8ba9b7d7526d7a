/*
 * Provider that builds a ServiceClient from a Context supplier and the options field of an
 * AdRequest2 supplier.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContextServiceFactory implements Provider {
    public final Supplier<Context> contextProvider;
    public final Supplier<AdRequest2> settingsProvider;

    public ContextServiceFactory(VideoControllerHolder videoControllerHolder, Supplier<Context> contextProvider, Supplier<AdRequest2> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ContextServiceFactory create(VideoControllerHolder videoControllerHolder, Supplier<Context> contextProvider, Supplier<AdRequest2> settingsProvider) {
        return new ContextServiceFactory(videoControllerHolder, contextProvider, settingsProvider);
    }

    @Override
    public final Object get() {
        // Each get() reads both suppliers again and builds a new ServiceClient; nothing is cached
        // between calls.
        ServiceClient serviceClient = new ServiceClient((Context) contextProvider.get(), settingsProvider.get().options);
        // A constructor result is never null, so this check always passes. It would throw
        // NullPointerException with this message only if given null.
        Preconditions.checkNotNull(serviceClient, "Cannot return null from a non-@Nullable @Provides method");
        return serviceClient;
    }
}
