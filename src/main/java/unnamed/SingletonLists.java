package unnamed;

import java.util.Collections;
import java.util.List;

public class SingletonLists {
    public static final <T> List<T> singletonList(T element) {
        List list = Collections.singletonList(element);
        // Guards the result so callers can rely on a non-null list.
        NullChecks.checkNotNullValue(list, "java.util.Collections.singletonList(element)");
        return list;
    }
}
