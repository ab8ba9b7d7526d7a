// Stand-in for a renamed Google Mobile Ads type: an ad response.
package unnamed;

public interface mh1 {
}
