// Stand-in for a renamed Google Mobile Ads type (an ad view tracker).
package unnamed;

public interface gq2 {
}
