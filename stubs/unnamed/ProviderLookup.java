// Stand-in for a renamed Google Mobile Ads registry: the response source for an ad type and name.
package unnamed;

public interface ProviderLookup<T> {
    ProfileResult<T> getProvider(int type, String name);
}
