// Stand-in for a renamed Google Mobile Ads type: extra parameters of a load.
package unnamed;

public interface LoadParams {
}
