/*
 * Injection provider that builds a new ContextViewComponent from six suppliers. It pulls each
 * supplier once per get() and keeps nothing between calls.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import javax.inject.Provider;

public final class ContextViewFactory implements Provider
{
    public final Supplier<Context> contextProvider;
    public final Supplier<ComponentDependency> dependencyProvider;
    public final Supplier<Config> configProvider;
    public final Supplier<ComponentSettings> settingsProvider;
    public final Supplier<View> viewProvider;
    public final Supplier<ComponentObserver> observerProvider;
    
    public ContextViewFactory(final Supplier<Context> context, final Supplier<ComponentDependency> dependency, final Supplier<Config> config, final Supplier<ComponentSettings> settings, final Supplier<View> view, final Supplier<ComponentObserver> observer) {
        this.contextProvider = context;
        this.dependencyProvider = dependency;
        this.configProvider = config;
        this.settingsProvider = settings;
        this.viewProvider = view;
        this.observerProvider = observer;
    }
    
    /**
     * Static factory with the same arguments as the constructor. The suppliers are only stored
     * here and are not read until get().
     */
    public static ContextViewFactory create(final Supplier<Context> context, final Supplier<ComponentDependency> dependency, final Supplier<Config> config, final Supplier<ComponentSettings> settings, final Supplier<View> view, final Supplier<ComponentObserver> observer) {
        return new ContextViewFactory(context, dependency, config, settings, view, observer);
    }
    
    /**
     * Each call creates a fresh component. The suppliers are queried in constructor order, so a
     * supplier that fails stops the ones after it from being read.
     */
    @Override
    public final Object get() {
        return new ContextViewComponent(this.contextProvider.get(), this.dependencyProvider.get(), this.configProvider.get(), this.settingsProvider.get(), this.viewProvider.get(), this.observerProvider.get());
    }
}
