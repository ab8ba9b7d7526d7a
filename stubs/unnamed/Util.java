// Stand-in for ExoPlayer's Util (renamed). binarySearchFloor gives the index of the last entry
// below value (inclusive: an entry equal to value, the first of them); binarySearchCeil the first
// entry above it (inclusive: an equal one, the last of them). Out of range gives -1 or the length,
// or the nearest end when stayInBounds. toListString lists the objects' simple class names.
package unnamed;

public final class Util {
    public static int binarySearchFloor(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = firstIndex(array, value, false);
        if (!inclusive || index == array.length || array[index] != value) index--;
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = firstIndex(array, value, true);
        if (inclusive && index > 0 && array[index - 1] == value) index--;
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    public static String toListString(Object[] objects) {
        StringBuilder names = new StringBuilder();
        for (Object object : objects) {
            if (names.length() > 0) names.append(", ");
            names.append(object.getClass().getSimpleName());
        }
        return names.toString();
    }

    /** First index whose entry is above value (above) or at least value (!above), in a sorted array. */
    private static int firstIndex(long[] array, long value, boolean above) {
        int low = 0, high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (above && array[mid] == value)) low = mid + 1;
            else high = mid;
        }
        return low;
    }
}
