/*
 * Yields first, first+step, and so on up to last. The end is found by equality with last, so last
 * must be reached exactly from first by step.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean hasElements = true;
        // Empty when a positive step starts above last or a non-positive step starts below it; (5,
        // 1, 2) is empty, while (5, 1, -2) yields 5, 3, 1.
        if (this.step <= 0 ? first < last : first > last) {
            hasElements = false;
        }
        this.hasNext = hasElements;
        this.next = this.hasNext ? first : this.finalElement;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // For (1, 7, 3) this returns 1, 4 and 7, the last by clearing hasNext; a fourth call
        // throws NoSuchElementException.
        if (value != this.finalElement) {
            this.next = this.step + value;
        } else if (this.hasNext) {
            this.hasNext = false;
        } else {
            throw new NoSuchElementException();
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

}
