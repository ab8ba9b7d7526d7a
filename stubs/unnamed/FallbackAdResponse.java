// Stand-in for a renamed Google Mobile Ads type: a fallback ad response.
package unnamed;

public interface FallbackAdResponse extends mh1 {
}
