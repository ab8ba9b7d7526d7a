// Stand-in for a renamed Google Mobile Ads type: something that releases its resources.
package unnamed;

public interface Releasable {
    void release();
}
