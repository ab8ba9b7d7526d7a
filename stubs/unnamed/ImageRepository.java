// Stand-in for the renamed Google Mobile Ads type: a repository of images.
package unnamed;

public interface ImageRepository {
}
