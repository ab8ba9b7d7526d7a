/*
 * Returns Collections.singletonList for one element, an immutable one-element list, after a Kotlin
 * not-null check on that list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public class SingletonLists {
    public static final <T> List<T> singletonList(T element) {
        List list = Collections.singletonList(element);
        Intrinsics.checkExpressionValueIsNotNull(list, "java.util.Collections.singletonList(element)");
        return list;
    }
}
