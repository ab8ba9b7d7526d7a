// Stand-in for a renamed Google Mobile Ads type (an ad view renderer).
package unnamed;

public interface x71 {
}
