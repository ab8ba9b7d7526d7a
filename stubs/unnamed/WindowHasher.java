// Stand-in for the renamed Google Mobile Ads n-gram sampler: adds each n-gram of the tokens to the
// queue, keeping only the `keep` greatest.
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.PriorityQueue;

public final class WindowHasher {
    public static void addWindows(String[] tokens, int keep, int ngramSize, PriorityQueue<HashEntry> queue) {
        int windows = Math.max(1, tokens.length - ngramSize + 1);
        for (int i = 0; i < windows; i++) {
            String ngram = TextUtils.join(" ", Arrays.copyOfRange(tokens, i, Math.min(tokens.length, i + ngramSize)));
            queue.add(new HashEntry(StringUtils2.hashUtf8(ngram) & 0xffffffffL, ngram));
            if (queue.size() > keep) {
                queue.poll();
            }
        }
    }
}
