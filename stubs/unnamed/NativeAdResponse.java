// Stand-in for a renamed Google Mobile Ads type: a native ad response.
package unnamed;

public interface NativeAdResponse extends mh1 {
}
