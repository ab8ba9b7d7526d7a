/*
 * Stores a timestamp and two flags in a map keyed 0, 1 and 2. toMap builds that map, and load
 * reads it back from a string through MapSerializable.parse.
 */
package unnamed;

import java.util.HashMap;

public final class PersistedFlags extends MapSerializable<Integer, Object>
{
    public Long timestamp;
    public Boolean flag1;
    public Boolean flag2;
    
    public PersistedFlags(final String s) {
        this.load(s);
    }
    
    @Override
    public final HashMap<Integer, Object> toMap() {
        final HashMap<Integer, Object> hashMap = new HashMap<Integer, Object>();
        hashMap.put(0, this.timestamp);
        hashMap.put(1, this.flag1);
        hashMap.put(2, this.flag2);
        return hashMap;
    }
    
    /**
     * A null parse result leaves the fields as they were. A missing key gives null, and an entry
     * of another type makes the cast throw.
     */
    public final void load(final String s) {
        final HashMap map = MapSerializable.parse(s);
        if (map != null) {
            this.timestamp = (Long)map.get(0);
            this.flag1 = (Boolean)map.get(1);
            this.flag2 = (Boolean)map.get(2);
        }
    }
}
