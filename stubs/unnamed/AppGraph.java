// Stand-in for the renamed Google Mobile Ads app object graph: a builder for a new graph and its
// component.
package unnamed;

public interface AppGraph {
    GraphBuilder builder();

    ComponentProvider<Component> component();
}
