// Stand-in for the renamed Google Mobile Ads alternative component; its object graph is not rebuilt
// here, only its constructor is called.
package unnamed;

public final class AltComponentImpl implements AltComponent {
    public AltComponentImpl(SharedDependency sharedDependency, AltComponentInput input, BaseModule baseModule, CommonModule commonModule,
            AppDependency appDependency, SupportModule supportModule, Object extra1, Object extra2, Object extra3) {
    }
}
