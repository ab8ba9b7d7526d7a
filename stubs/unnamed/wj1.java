// Stand-in for a renamed Google Mobile Ads signal config: its input future.
package unnamed;

public interface wj1 {
    c03 b();
}
