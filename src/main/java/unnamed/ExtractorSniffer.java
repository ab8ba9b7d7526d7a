/*
 * Picks the first extractor from a fixed list that recognises an input stream, caches it and
 * initialises it with the shared output. The input is rewound after each probe, so the next
 * candidate and the chosen extractor both read from the start. Later sniff calls return the cached
 * extractor until release clears it.
 */
package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;

public final class ExtractorSniffer {
    public final Extractor[] extractors;
    public final ExtractorOutput output;
    public Extractor extractor;

    public ExtractorSniffer(final Extractor[] array, final ExtractorOutput output) {
        this.extractors = array;
        this.output = output;
    }

    public final void release() {
        if (this.extractor != null) {
            this.extractor.release();
            this.extractor = null;
        }
    }

    public final Extractor sniff(final ExtractorInput extractorInput, final Uri uri) throws IOException, InterruptedException {
        if (this.extractor != null) {
            return this.extractor;
        }
        for (final Extractor extractor : this.extractors) {
            try {
                if (extractor.canRead(extractorInput)) {
                    this.extractor = extractor;
                    break;
                }
                continue;
            } catch (EOFException ex) {
                // Input ended before this extractor could decide; try the next one.
            } finally {
                // This runs after a match, a miss or an end of input, so the position is reset
                // before the next probe or the real read.
                extractorInput.rewind();
            }
        }
        if (this.extractor == null) {
            final String names = Util.toListString(this.extractors);
            // Reached when every extractor declined or ran out of input. The message lists all
            // candidates.
            throw new UnrecognizedInputException(new StringBuilder(58 + String.valueOf(names).length()).append("None of the available extractors (").append(names).append(") could read the stream.").toString(), uri);
        }
        this.extractor.init(this.output);
        return this.extractor;
    }
}
