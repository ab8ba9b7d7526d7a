package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

/**
 * Generates a similarity score hash for input strings.
 */
public final class SimilarityHasher {
    /**
     * Hashes text by keeping the best n-gram windows of each line in one shared queue and writing
     * their digests.
     */
    public final Digester digester = new DefaultDigester();
    public final int windowSize;
    public final int ngramSize;

    /**
     * Creates a new instance with the given window size.
     */
    public SimilarityHasher(int windowSize) {
        this.windowSize = windowSize;
        // N-grams are fixed at six tokens; only the window size is configurable.
        ngramSize = 6;
    }

    /**
     * Takes an {@link ArrayList} containing lines, and generate the similarity hash for those lines.
     */
    public String hashLines(ArrayList<String> lines) {
        final StringBuilder builder = new StringBuilder();
        for (String line : lines) {
            // Lowercased with Locale.US so the hash does not depend on the device locale.
            builder.append(line.toLowerCase(Locale.US));
            builder.append('\n');
        }
        return hashText(builder.toString());
    }

    /**
     * Generate a similarity hash for the given text.
     */
    public String hashText(String text) {
        final String[] lines = text.split("\n");
        if (lines.length == 0) {
            return "";
        }

        final HashWriter writer = new HashWriter();
        // The queue is shared across all lines, so the result reflects the whole text, not each
        // line alone.
        final PriorityQueue<HashEntry> topQueue =
                new PriorityQueue<>(windowSize, new EntryComparator(this));
        for (int i = 0; i < lines.length; i++) {
            final String[] tokens = Tokenizer.split(lines[i], false);
            if (tokens.length == 0) {
                continue;
            }
            WindowHasher.addWindows(tokens, windowSize, ngramSize, topQueue);
        }
        // Iteration order of a PriorityQueue is not sorted, so the output follows the heap layout.
        // A write failure stops the loop and returns what was written so far.
        for (HashEntry entry : topQueue) {
            try {
                writer.write(digester.digest(entry.value));
            } catch (IOException e) {
                Logger.error("Error while writing hash to byteStream", e);
                break;
            }
        }
        return writer.toString();
    }
}
