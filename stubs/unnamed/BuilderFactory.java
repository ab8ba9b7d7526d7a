// Stand-in for a renamed Google Mobile Ads factory of component builders for a request.
package unnamed;

public interface BuilderFactory<R> {
    AdComponentBuilder<R> create(RequestContext context);
}
