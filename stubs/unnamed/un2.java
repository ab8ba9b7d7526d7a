// Stand-in for a renamed Google Mobile Ads type: the source of a qg2.
package unnamed;

public interface un2 {
}
