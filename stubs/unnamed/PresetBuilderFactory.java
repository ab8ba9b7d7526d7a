// Stand-in for a renamed Google Mobile Ads builder factory that always hands out one builder.
package unnamed;

public final class PresetBuilderFactory<R> implements BuilderFactory<R> {
    public final AdComponentBuilder<R> builder;

    public PresetBuilderFactory(AdComponentBuilder<R> builder) {
        this.builder = builder;
    }

    @Override
    public AdComponentBuilder<R> create(RequestContext context) {
        return builder;
    }
}
