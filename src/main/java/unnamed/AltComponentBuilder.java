package unnamed;

public final class AltComponentBuilder implements AltComponentBuilderBase {

    public final SharedDependency sharedDependency;
    public AltComponentInput altComponentInput;
    public AppDependency appDependency;

    public AltComponentBuilder(SharedDependency sharedDependency) {
        this.sharedDependency = sharedDependency;
    }

    @Override
    public AltComponentBuilderBase setAppDependency(AppDependency appDependency) {
        // Rejects null here, and build fails if this value was never set.
        BuilderChecks.requireNonNull(appDependency);
        this.appDependency = appDependency;
        return this;
    }

    @Override
    @Deprecated
    public AltComponentBuilderBase setModuleComponent(ModuleComponent moduleComponent) {
        BuilderChecks.requireNonNull(moduleComponent);
        return this;
    }

    @Override
    public AltComponent build() {
        // appDependency and altComponentInput must both be set before building.
        BuilderChecks.requireSet(appDependency, AppDependency.class);
        BuilderChecks.requireSet(altComponentInput, AltComponentInput.class);
        // Fresh module instances are created on each build, and the last three constructor
        // arguments are always null.
        return new AltComponentImpl(this.sharedDependency, altComponentInput, new BaseModule(), new CommonModule(), appDependency, new SupportModule(), null, null, null);
    }

    @Override
    public AltComponentBuilderBase setAltComponentInput(AltComponentInput altComponentInput) {
        BuilderChecks.requireNonNull(altComponentInput);
        this.altComponentInput = altComponentInput;
        return this;
    }
}
