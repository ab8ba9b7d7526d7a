package unnamed;

public final class CompositeServiceFactory implements ValueFactory {
    public final ValueSource<PrimaryInput> primaryProvider;
    public final ValueSource<SecondaryInput> secondaryProvider;

    public CompositeServiceFactory(ValueSource<PrimaryInput> primaryProvider, ValueSource<SecondaryInput> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        return new CompositeService(this.primaryProvider.get(), this.secondaryProvider.get());
    }
}
