// Stand-in for the renamed Google Mobile Ads type: a contributor of a set binding.
package unnamed;

public interface Contributor {
}
