// Stand-in for a renamed Google Mobile Ads completion callback (named so here because the tree's
// ResultCallback is another interface): receives the completed value.
package unnamed;

public interface CompletionListener {
    void onComplete(Object result);
}
