package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One gallery bucket: ids, paths and orientations are parallel lists of its images, newest first.
 */
public class AlbumInfo {
    public int bucketId;
    public String bucketName;
    public long firstId;
    public List<Long> ids = new ArrayList<>();
    public List<String> paths = new ArrayList<>();
    public List<Integer> orientations = new ArrayList<>();
    public List<ThumbnailRequest> thumbnails = new ArrayList<>();
}
