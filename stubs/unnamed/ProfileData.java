// Stand-in for the renamed Google Mobile Ads profile data source; only its constructor is called.
package unnamed;

public final class ProfileData<T> implements ProfileResult<T> {
    public ProfileData(SignalCacheLoader loader, ItemFactory itemFactory, SettingsStore settings, ImageRepository images) {
    }
}
