// Stand-in for a renamed Google Mobile Ads task graph: starts a named task on an input future.
package unnamed;

public interface st2 {
    yt2 b(iu2 task, c03 input);
}
