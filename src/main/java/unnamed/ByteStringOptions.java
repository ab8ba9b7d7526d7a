/*
 * Holds a list of byte string options plus a flat int array that encodes a trie for choosing which
 * option a byte sequence starts with. The factory sorts a copy of the options, rejects empty and
 * duplicate strings, and drops unreachable extensions. buildTrie then writes nodes recursively
 * into a Buffer as 32-bit ints, which are copied into the array. Option indices in the trie refer
 * to the caller's order, which size and get expose as a read-only list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class ByteStringOptions extends AbstractList<ByteString> implements RandomAccess {

	public final ByteString[] options;
	/**
	 * A select node is a positive count n, the prefix index, n sorted byte values and then n
	 * targets. A scan node is -n, the prefix index, n bytes that must follow in order and one
	 * target. A target of 0 or more is an option index, and a negative target is minus the array
	 * position of the next node.
	 */
	public final int[] trie;

	public ByteStringOptions(final ByteString[] options, final int[] trie) {
		this.options = options;
		this.trie = trie;
	}
	
	static public ByteStringOptions of(final ByteString ...options) {
		// With no options, the trie is a single select node with zero choices and no prefix index,
		// so it never selects anything.
		if (options.length == 0) {
			return new ByteStringOptions(new ByteString[0], new int[] {
					0, NO_SELECT });
		} else {
			List<ByteString> list = new ArrayList<ByteString>(Arrays.asList(options));
			Collections.sort(list);
			
			// list2 maps each sorted position to that option's index in the caller's order.
			List<Integer> list2 = new ArrayList<Integer>();
			for (int i = 0; i < list.size(); i++) {
				list2.add(-1);
			}

			for (int i = 0; i < list.size(); i++) {
				final int ix = Collections.binarySearch(list, options[i]);
				list2.set(ix, i);
			}

			// Sorting puts an empty string first, so checking position 0 is enough.
			if (list.get(0).size() == 0) {
				throw new IllegalArgumentException("the empty byte string is not a supported option");
			}

			int i = 0;
			// Removes longer options that extend an earlier entry and come later in the caller's
			// order, since the shorter one matches first. Example: [ab, abc] sorts to [ab, abc]
			// with indices [0, 1], and 1 > 0 drops abc. [abc, ab] gives indices [1, 0], so both
			// stay.
			while (i < list.size()) {
				ByteString byteString = list.get(i);
				int j = i + 1;
				while (j < list.size()) {
					ByteString byteString2 = list.get(j);
					if (!byteString2.startsWith(byteString)) {
						break;
					}
					// An extension of equal size is the same string, so the option is a duplicate.
					if (byteString2.size() == byteString.size()) {
						throw new IllegalArgumentException("duplicate option: " + byteString2);
					}
					if (list2.get(j) > list2.get(i)) {
						list.remove(j);
						list2.remove(j);
					} else {
						j++;
					}
				}
				i++;
			}

			Buffer trieBytes = new Buffer();

			buildTrie(0L, trieBytes, 0, 
					list, 0, list.size(), list2);
			
			int trieBytesSize = intCount(trieBytes);
			
			int[] trie = new int[trieBytesSize];
			
			for (i = 0; i < trie.length; i++) {
				trie[i] = trieBytes.readInt();
			}
			
			if (!trieBytes.exhausted()) {
				throw new AssertionError();
			}

			// The clone keeps the caller's order, which the indices written in the trie refer to.
			return new ByteStringOptions(options.clone(), trie);
		}
	}

	/**
	 * Writes the node for byteStrings from fromIndex up to toIndex, all of which share their first
	 * byteStringOffset bytes. trieBase is the absolute int position where buffer's content will
	 * start in the final array, and it is used for jump targets.
	 */
	static public void buildTrie(
			final long trieBase, final Buffer buffer, final int byteStringOffset,
			final List<ByteString> byteStrings, 
			int fromIndex, final int toIndex,
			final List<Integer> indices) {

		if (fromIndex >= toIndex) {
			throw new AssertionError();
		}
		
		for (int i = fromIndex; i < toIndex; i++) {
			ByteString byteString = byteStrings.get(i);
			if (byteString.size() < byteStringOffset) {
				throw new AssertionError();
			}
		}

		int selectChoiceCount = 0;

		ByteString from = byteStrings.get(fromIndex);
		ByteString to = byteStrings.get(toIndex - 1);

		int prefixIndex = NO_SELECT;

		// A string that ends exactly here becomes the prefix index, used when the input stops at
		// this node, and it leaves the range.
		if (byteStringOffset == from.size()) {
			prefixIndex = indices.get(fromIndex);
			fromIndex++;
			from = byteStrings.get(fromIndex);
		}

		// Differing first and last bytes at this offset mean the sorted range splits, so a select
		// node is written. Otherwise every string shares the byte and a scan node is used.
		if (from.getByte(byteStringOffset) != to.getByte(byteStringOffset)) {

			for (int i = fromIndex + 1; i < toIndex; i++) {
				if (byteStrings.get(i - 1).getByte(byteStringOffset) != byteStrings
						.get(i).getByte(byteStringOffset)) {
					selectChoiceCount++;
				}
			}

			// count the first range.
			selectChoiceCount++;
			// Children start after this node's header, bytes and targets. Example: with trieBase
			// 0, an empty buffer and 3 choices, selectBase is 0 + 0 + 2 + 6 = 8.
			long selectBase = trieBase + intCount(buffer) + 2L
					+ selectChoiceCount * 2;
			buffer.writeInt(selectChoiceCount);
			buffer.writeInt(prefixIndex);
			// add the list of choices

			for (int i = fromIndex; i < toIndex; i++) {
				byte rangeByte = byteStrings.get(i).getByte(byteStringOffset);
				if (i == fromIndex
						|| rangeByte != byteStrings.get(i - 1).getByte(
								byteStringOffset)) {
					// Masked to 0..255, so a byte of -1 is stored as 255.
					buffer.writeInt(rangeByte & 0xff);
				}
			}

			// add the list of jumps.

			Buffer branches = new Buffer();

			for (int i = fromIndex; i < toIndex;) {
				byte rangeByte = byteStrings.get(i).getByte(byteStringOffset);

				int rangeStart = i;
				i++;
				while (i < toIndex
						&& rangeByte == byteStrings.get(i).getByte(byteStringOffset)) {
					i++;
				}
				int rangeEnd = i;
				// A range of one string that ends right after this byte needs no child node, so
				// its option index becomes the target.
				if (rangeStart + 1 == rangeEnd
						&& byteStringOffset + 1 == byteStrings.get(rangeStart)
								.size()) {
					// single terminating value.
					buffer.writeInt(indices.get(rangeStart));

				} else {
					// The target is the negated absolute position of the child, which is appended
					// at the current end of branches.
					buffer.writeInt((int) ((intCount(branches) + selectBase) * -1L));
					buildTrie(selectBase, branches,
							byteStringOffset + 1, 
							byteStrings, rangeStart, rangeEnd, 
							indices);
				}
			}
			buffer.write(branches, branches.size());

		} else {
			// this prefix matches completely.
			int minSize = Math.min(from.size(), to.size());

			// Because the range is sorted, bytes shared by the first and last strings are shared
			// by every string between them.
			for (int i = byteStringOffset; i < minSize
					&& from.getByte(i) == to.getByte(i); i++) {
				selectChoiceCount++;
			}

			// add the current node.
			long selectBase = 1L + (trieBase + intCount(buffer) + 2L
					+ selectChoiceCount);
			// The child follows the header, the shared bytes and the single target. With trieBase
			// 0, an empty buffer and 2 shared bytes, it starts at 1 + 0 + 0 + 2 + 2 = 5.
			buffer.writeInt(-selectChoiceCount);
			buffer.writeInt(prefixIndex);

			// add the list of choices.
			for (int i = byteStringOffset; i < byteStringOffset
					+ selectChoiceCount; i++) {
				buffer.writeInt(from.getByte(i) & 0xff);
			}

			if (fromIndex + 1 == toIndex) {
				// only one element left, this is a pointer to the ByteString.
				if (byteStringOffset + selectChoiceCount != byteStrings.get(fromIndex).size()) {
					throw new AssertionError();
				}
				// the index of the final result.
				buffer.writeInt(indices.get(fromIndex));

			} else {
				// add the node for the rest of the array.
				Buffer branchBytes = new Buffer();
				buffer.writeInt((int) ((intCount(branchBytes) + selectBase) * -1L));
				buildTrie(selectBase, branchBytes,
						byteStringOffset + selectChoiceCount, 
						byteStrings, fromIndex, toIndex, 
						indices);
				buffer.write(branchBytes, branchBytes.size());
			}
		}
	}
	
	public static final int NO_SELECT = -1;
	
	/**
	 * Each int takes 4 bytes, so this gives the number of ints written.
	 */
	static public int intCount(final Buffer buffer) {
		return (int) (buffer.size() / 4L);
	}

	@Override
	public final int size() {
		return this.options.length;
	}

	@Override
	public ByteString get(int index) {
		return this.options[index];
	}

}
