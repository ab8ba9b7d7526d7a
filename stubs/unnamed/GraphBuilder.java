// Stand-in for the renamed Google Mobile Ads builder of an app object graph.
package unnamed;

public interface GraphBuilder {
    GraphBuilder appDependency(AppDependency appDependency);

    GraphBuilder moduleComponent(ModuleComponent moduleComponent);

    GraphBuilder fsDependency(FsDependency fsDependency);

    GraphBuilder secureModule(SecureModule secureModule);

    GraphBuilder networkModule(NetworkModule networkModule);

    GraphBuilder storageModule(StorageModule storageModule);

    AppGraph build();
}
