// Stand-in for ExoPlayer's Extractor (renamed): canRead tells whether it can read the input,
// init hands it the output, release frees it.
package unnamed;

import java.io.IOException;

/**
 * ExoPlayer's Extractor also declares read and seek; this stub has neither.
 */
public interface Extractor {
    boolean canRead(ExtractorInput input) throws IOException, InterruptedException;

    void init(ExtractorOutput output);

    void release();
}
