package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One gallery album (a MediaStore bucket); the last album of a gallery holds the album tiles. The three value lists start empty, while items and name start null.
 */
public class RequestData {
    public List<Long> imageIds = new ArrayList<>();
    public List<String> paths = new ArrayList<>();
    public List<Integer> orientations = new ArrayList<>();

    public int bucketId;
    public List<ThumbnailRequest> items;
    public long coverImageId;
    public String name;
}
