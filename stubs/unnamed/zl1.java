// Stand-in for a renamed Google Mobile Ads type (an ad view listener).
package unnamed;

public interface zl1 {
}
