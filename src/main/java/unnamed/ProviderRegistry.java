/*
 * Resolves a named ad response source. A name found in adProviders wins for any type. Otherwise
 * type 4 checks dispatchProviders and then nativeProviders, and type 1 asks the fallback registry,
 * each hit being wrapped by AdResponseSources. A null result means no source was found.
 */
package unnamed;

import java.util.Map;

public final class ProviderRegistry implements ProviderLookup<AdResponseSources>
{
    public final Map<String, ProfileResult<AdResponseSources>> adProviders;
    public final Map<String, ProfileResult<NativeAdResponse>> nativeProviders;
    public final Map<String, MaybeResult<NativeAdResponse>> dispatchProviders;
    public final Supplier<ProviderLookup<FallbackAdResponse>> fallbackRegistry;
    public final AdConfig flagsProvider;
    
    public ProviderRegistry(final Map<String, ProfileResult<AdResponseSources>> adProviders, final Map<String, ProfileResult<NativeAdResponse>> nativeProviders, final Map<String, MaybeResult<NativeAdResponse>> dispatchProviders, final Supplier<ProviderLookup<FallbackAdResponse>> fallbackRegistry, final AdConfig flagsProvider) {
        super();
        this.adProviders = adProviders;
        this.nativeProviders = nativeProviders;
        this.dispatchProviders = dispatchProviders;
        this.fallbackRegistry = fallbackRegistry;
        this.flagsProvider = flagsProvider;
    }
    
    @Override
    public final ProfileResult<AdResponseSources> getProvider(final int type, final String name) {
        final ProfileResult<AdResponseSources> profileResult = this.adProviders.get(name);
        if (profileResult != null) {
            return profileResult;
        }
        // Cases are offsets from 1: case 3 handles type 4 and case 0 handles type 1, and every
        // other type returns null.
        switch (type - 1) {
            default: {
                return null;
            }
            case 3: {
                // When a name is in both maps, the dispatch entry is used and the native one is
                // ignored.
                final MaybeResult<NativeAdResponse> maybe = this.dispatchProviders.get(name);
                if (maybe != null) {
                    return AdResponseSources.fromMaybe(maybe);
                }
                final ProfileResult<NativeAdResponse> profileResult2 = this.nativeProviders.get(name);
                if (profileResult2 != null) {
                    return AdResponseSources.fromFuture(profileResult2);
                }
                return null;
            }
            case 0: {
                // Type 1 needs a non-null logger from the flags provider; only then is the
                // fallback registry fetched from its supplier and queried with the same type and
                // name.
                if (this.flagsProvider.getLogger() == null) {
                    return null;
                }
                final ProfileResult<FallbackAdResponse> fallback = this.fallbackRegistry.get().getProvider(type, name);
                if (fallback == null) {
                    return null;
                }
                return AdResponseSources.fromFuture(fallback);
            }
        }
    }
}
