// Stand-in for the enum value map (protobuf's Internal.EnumLiteMap, renamed) that ValidityChecker
// asks: find gives the value registered for a number, or null.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ModuleRegistry {
    public static final ModuleRegistry registry = new ModuleRegistry();
    private final Map<Integer, Object> values = new HashMap<>();

    public Object find(int number) {
        // Nothing is ever registered, so this always gives null, unlike a generated enum map.
        return values.get(number);
    }
}
