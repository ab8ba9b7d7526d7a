/*
 * Collects the inputs for an AltComponentImpl through chained setters, then checks the required
 * ones and builds it. setAppDependency and setAltComponentInput must both have been called before
 * build, or checkBuilderRequirement throws; each setter rejects null. Every build call creates
 * fresh module instances and passes null for the last three constructor arguments.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class AltComponentBuilder implements AltComponentBuilderBase {

    public final SharedDependency sharedDependency;
    public AltComponentInput altComponentInput;
    public AppDependency appDependency;

    public AltComponentBuilder(SharedDependency sharedDependency) {
        this.sharedDependency = sharedDependency;
    }

    @Override
    public AltComponentBuilderBase setAppDependency(AppDependency appDependency) {
        Preconditions.checkNotNull(appDependency);
        this.appDependency = appDependency;
        return this;
    }

    @Override
    @Deprecated
    public AltComponentBuilderBase setModuleComponent(ModuleComponent moduleComponent) {
        // The argument is null-checked but never stored, so it has no effect on what build
        // produces.
        Preconditions.checkNotNull(moduleComponent);
        return this;
    }

    @Override
    public AltComponent build() {
        Preconditions.checkBuilderRequirement(appDependency, AppDependency.class);
        Preconditions.checkBuilderRequirement(altComponentInput, AltComponentInput.class);
        return new AltComponentImpl(this.sharedDependency, altComponentInput, new BaseModule(), new CommonModule(), appDependency, new SupportModule(), null, null, null);
    }

    @Override
    public AltComponentBuilderBase setAltComponentInput(AltComponentInput altComponentInput) {
        Preconditions.checkNotNull(altComponentInput);
        this.altComponentInput = altComponentInput;
        return this;
    }
}
