package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain data holder. The three value lists start empty, while items and name start null.
 */
public class RequestData {
    public List<Long> longValues = new ArrayList<>();
    public List<String> stringValues = new ArrayList<>();
    public List<Integer> intValues = new ArrayList<>();

    public int id;
    public List<ThumbnailRequest> items;
    public long timestamp;
    public String name;
}
