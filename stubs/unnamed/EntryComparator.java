// Stand-in for the renamed Google Mobile Ads n-gram order: by hash, then by text.
package unnamed;

import java.util.Comparator;

public final class EntryComparator implements Comparator<HashEntry> {
    public final SimilarityHasher owner;

    public EntryComparator(SimilarityHasher owner) {
        this.owner = owner;
    }

    @Override
    public int compare(HashEntry a, HashEntry b) {
        int byHash = Long.compare(a.hash, b.hash);
        return byHash != 0 ? byHash : a.value.compareTo(b.value);
    }
}
