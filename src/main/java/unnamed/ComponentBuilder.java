/*
 * Gathers the inputs for a ComponentImpl through chained setters and builds it. The module
 * component, app dependency and component input are null-checked when set and required at build
 * time, where checkBuilderRequirement throws if any was never set. The optional module, service
 * and text setters accept null and return the narrower ComponentSetter type. create simply
 * delegates to build, so each call to either makes a new component with new module instances.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ComponentBuilder implements ComponentBuilderBase {

    public final SharedDependency sharedDependency;
    public ModuleComponent moduleComponent;
    public AppDependency appDependency;
    public ComponentInput componentInput;
    public OptionalModule optionalModule;
    public OptionalService optionalService;
    public OptionalText optionalText;

    public ComponentBuilder(SharedDependency sharedDependency) {
        this.sharedDependency = sharedDependency;
    }

    @Override
    public ComponentBuilderBase setModuleComponent(ModuleComponent moduleComponent) {
        Preconditions.checkNotNull(moduleComponent);
        this.moduleComponent = moduleComponent;
        return this;
    }

    @Override
    public ComponentSetter setOptionalText(OptionalText optionalText) {
        this.optionalText = optionalText;
        return this;
    }

    @Override
    public ComponentSetter setOptionalModule(OptionalModule optionalModule) {
        this.optionalModule = optionalModule;
        return this;
    }

    @Override
    public ComponentSetter setOptionalService(OptionalService optionalService) {
        this.optionalService = optionalService;
        return this;
    }

    @Override
    public Object create() {
        return build();
    }

    @Override
    public ComponentBuilderBase setComponentInput(ComponentInput componentInput) {
        Preconditions.checkNotNull(componentInput);
        this.componentInput = componentInput;
        return this;
    }

    @Override
    public ComponentBuilderBase setAppDependency(AppDependency appDependency) {
        Preconditions.checkNotNull(appDependency);
        this.appDependency = appDependency;
        return this;
    }

    @Override
    public Component build() {
        // Checked in this order, so when several are missing the exception names the module
        // component first.
        Preconditions.checkBuilderRequirement(moduleComponent, ModuleComponent.class);
        Preconditions.checkBuilderRequirement(appDependency, AppDependency.class);
        Preconditions.checkBuilderRequirement(componentInput, ComponentInput.class);

        // Optional values go in exactly as stored, possibly null, and the last constructor
        // argument is always null.
        return new ComponentImpl(sharedDependency, componentInput, new BaseModule(), new ExtendedModule(), new FeatureModule(), new CommonModule(), moduleComponent, appDependency, new SupportModule(), optionalModule, optionalService, optionalText, null);
    }
}
