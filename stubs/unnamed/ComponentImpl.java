// Stand-in for the renamed Google Mobile Ads component; its object graph is not rebuilt here, only
// its constructor is called.
package unnamed;

public final class ComponentImpl implements Component {
    public ComponentImpl(SharedDependency sharedDependency, ComponentInput input, BaseModule baseModule, ExtendedModule extendedModule,
            FeatureModule featureModule, CommonModule commonModule, ModuleComponent moduleComponent, AppDependency appDependency,
            SupportModule supportModule, OptionalModule optionalModule, OptionalService optionalService, OptionalText optionalText, Object extra) {
    }
}
