// Stand-in for the renamed ExoPlayer extractor input: rewind() goes back to where sniffing began.
package unnamed;

public interface ExtractorInput {
    void rewind();
}
