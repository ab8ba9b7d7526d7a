/*
 * Provider that assembles a dependency graph from five suppliers and returns its component
 * provider. Each get reads every supplier afresh, builds a new graph and rejects a null component.
 */
package unnamed;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderFactory3
        implements Provider {
    public final Supplier<AppGraph> appProvider;
    public final Supplier<AppDependency.Builder> builderProvider;
    public final Supplier<ModuleComponent> repoProvider;
    public final Supplier<FsDependency> formProvider;
    public final Supplier<ReportDependency> settingsProvider;

    public ProviderFactory3(Supplier<AppGraph> app, Supplier<AppDependency.Builder> provider, Supplier<ModuleComponent> repo, Supplier<FsDependency> formRepo, Supplier<ReportDependency> settingsRepo) {
        this.appProvider = app;
        this.builderProvider = provider;
        this.repoProvider = repo;
        this.formProvider = formRepo;
        this.settingsProvider = settingsRepo;
    }


    @Override
    public final Object get() {
        final AppGraph uri = this.appProvider.get();
        final AppDependency.Builder converter = this.builderProvider.get();
        final ModuleComponent providerType = this.repoProvider.get();
        final FsDependency requestBuilderFactory = this.formProvider.get();
        final ReportDependency retrofit = this.settingsProvider.get();
        // The graph builder comes from the supplied AppGraph, and every module must be set on it
        // before build is called.
        final GraphBuilder builder = uri.builder();
        builder.appDependency(converter.build());
        builder.moduleComponent(providerType);
        builder.fsDependency(requestBuilderFactory);
        // The secure and storage modules are built with null, while the network module receives
        // the ReportDependency.
        builder.secureModule(new SecureModule(null));
        builder.networkModule(new NetworkModule(retrofit));
        builder.storageModule(new StorageModule(null));
        final ComponentProvider<Component> component = builder.build().component();
        // Throws NullPointerException with this message when the built graph yields a null
        // component.
        Preconditions.checkNotNull(component, "Cannot return null from a non-@Nullable @Provides method");
        return component;
    }
}
