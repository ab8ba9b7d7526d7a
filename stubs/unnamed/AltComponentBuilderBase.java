// Stand-in for the renamed Google Mobile Ads builder interface of the alternative component.
package unnamed;

public interface AltComponentBuilderBase {
    AltComponentBuilderBase setAppDependency(AppDependency appDependency);

    AltComponentBuilderBase setModuleComponent(ModuleComponent moduleComponent);

    AltComponentBuilderBase setAltComponentInput(AltComponentInput altComponentInput);

    AltComponent build();
}
