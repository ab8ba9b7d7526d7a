// Stand-in for the renamed Google Mobile Ads load options a cached file is checked against.
package unnamed;

public interface LoadOptions {
}
