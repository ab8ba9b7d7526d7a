// Stand-in for a renamed Google Mobile Ads type: the parameters of a request.
package unnamed;

public interface RequestParams {
}
