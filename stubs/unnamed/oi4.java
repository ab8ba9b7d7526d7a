// Stand-in for RxJava's Disposable (obfuscated name), as the ananas image editor uses it: the handle
// that SingleTask.subscribe returns.
package unnamed;

public interface oi4 {
    void dispose();
}
