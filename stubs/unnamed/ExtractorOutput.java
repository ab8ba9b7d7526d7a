// Stand-in for ExoPlayer's ExtractorOutput (renamed); used as a type only.
package unnamed;

public interface ExtractorOutput {
}
