package unnamed;

public final class ModuleProvider2 implements ig3 {
    public final ViewBundle module;

    public ModuleProvider2(ViewBundle module){
        this.module = module;
    }

    /**
     * get() calls this every time, so the tracker is fetched anew each call and never cached.
     */
    public static AdCoreObject provideValue(ViewBundle module){
        AdCoreObject adCoreObject = module.getTracker();
        og3.b(adCoreObject, "Cannot return null from a non-@Nullable @Provides method");
        return adCoreObject;
    }

    @Override
    public final Object get() {
        return provideValue(module);
    }

}
