// Stand-in for a renamed Google Mobile Ads ad component builder (named so here because the tree's
// ComponentBuilder is another class): takes cached response data and builds the component.
package unnamed;

public interface AdComponentBuilder<R> {
    void setResponseData(Object responseData);

    R build();
}
