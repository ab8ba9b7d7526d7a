/*
 * Provider that builds a new ProfileData on each get call from four suppliers and hands it back
 * typed as a ProfileResult.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DependencyProvider implements Provider {
  public final Supplier<SignalCacheLoader> signalCacheLoaderProvider;
  public final Supplier<ItemFactory> itemFactoryProvider;
  public final Supplier<ImageRepository> imageRepositoryProvider;
  public final Supplier<SettingsStore> settingsStoreProvider;

  /**
   * Parameter order matches the fields, not the ProfileData constructor, which takes the settings
   * store before the image repository.
   */
  public DependencyProvider(Supplier<SignalCacheLoader> provideZooms,
      Supplier<ItemFactory> presenters,
      Supplier<ImageRepository> bridgePresenterWrapper,
      Supplier<SettingsStore> repoBridge) {
    this.signalCacheLoaderProvider = provideZooms;
    this.itemFactoryProvider = presenters;
    this.imageRepositoryProvider = bridgePresenterWrapper;
    this.settingsStoreProvider = repoBridge;
  }

  @Override
  public final Object get() {
    SignalCacheLoader signalCacheLoader = signalCacheLoaderProvider.get();
    ItemFactory itemFactory = itemFactoryProvider.get();
    ImageRepository imageRepository = imageRepositoryProvider.get();
    SettingsStore settingsStore = settingsStoreProvider.get();
    ProfileData profileData = new ProfileData<>(
        signalCacheLoader,
        itemFactory,
        settingsStore,
        imageRepository);
    // A freshly constructed object is never null, so this check cannot fire here.
    Preconditions.checkNotNull(profileData,
        "Cannot return null from a non-@Nullable @Provides method");
    // The cast depends on ProfileData being a ProfileResult; otherwise get throws
    // ClassCastException.
    return (ProfileResult) profileData;
  }
}
