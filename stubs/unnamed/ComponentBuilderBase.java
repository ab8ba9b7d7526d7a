// Stand-in for the renamed Google Mobile Ads builder interface of the component: the required
// values.
package unnamed;

public interface ComponentBuilderBase extends ComponentSetter {
    ComponentBuilderBase setModuleComponent(ModuleComponent moduleComponent);

    ComponentBuilderBase setComponentInput(ComponentInput componentInput);

    ComponentBuilderBase setAppDependency(AppDependency appDependency);

    Component build();
}
