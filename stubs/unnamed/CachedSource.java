// Stand-in for the renamed Google Mobile Ads type: a source whose values are cached.
package unnamed;

public interface CachedSource {
}
