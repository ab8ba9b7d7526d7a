/*
 * Maps a pair of containing type and field number to an extension, and hands out shared registry
 * instances. Because key equality uses the identity of the containing type, a lookup matches only
 * when given the very object used when the entry was stored. getInstance lazily caches the shared
 * empty registry, while getGeneratedInstance lazily caches whatever GeneratedRegistryLoader
 * returns. Both use double-checked locking on the class monitor with volatile fields, so the value
 * is created once and seen by every thread.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionTable {
    public final Map<ExtensionKey, ExtensionLookup.Extension<?, ?>> extensionsByKey;

    public static final class ExtensionKey {
        public final Object containingType;
        public final int fieldNumber;

        public ExtensionKey(Object containingType, int fieldNumber) {
            this.containingType = containingType;
            this.fieldNumber = fieldNumber;
        }

        // Containing types are compared by identity, not by equals().
        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof ExtensionKey)) {
                return false;
            }

            ExtensionKey that = (ExtensionKey)o;
            return this.containingType == that.containingType && this.fieldNumber == that.fieldNumber;
        }

        @Override
        public final int hashCode() {
            // Combines the identity hash with the field number, e.g. identity hash 2 and field 5
            // give 2 * 65535 + 5 = 131075; int overflow just wraps.
            return System.identityHashCode(containingType) * 65535 + fieldNumber;
        }
    }

    /**
     * The flag is ignored; this constructor always backs the table with an immutable empty map, so
     * lookups on it always return null.
     */
    public ExtensionTable(boolean empty) {
        this.extensionsByKey = Collections.emptyMap();
    }

    public final <ContainingType extends ProtoMessage> ExtensionLookup.Extension<ContainingType, ?> findExtensionByNumber(ContainingType containingType, int fieldNumber) {
        // A fresh key is built per lookup; null comes back when nothing is stored for the pair.
        return (ExtensionLookup.Extension<ContainingType, ?>) extensionsByKey.get(new ExtensionKey(containingType, fieldNumber));
    }

    public static final ExtensionTable emptyRegistry = new ExtensionTable(true);

    public static ExtensionTable getInstance() {
        ExtensionTable oldRegistry = cachedInstance;

        if (oldRegistry == null) {
            synchronized (ExtensionTable.class) {
                oldRegistry = cachedInstance;
                if (oldRegistry == null) {
                    oldRegistry = emptyRegistry;
                    cachedInstance = oldRegistry;
                }
            }
        }

        return oldRegistry;
    }

    public static volatile ExtensionTable cachedInstance;

    public static ExtensionTable getGeneratedInstance() {
        ExtensionTable registry = cachedGeneratedInstance;
        if (registry != null) return registry;

        synchronized (ExtensionTable.class) {
            registry = cachedGeneratedInstance;
            if (registry != null) return registry;

            cachedGeneratedInstance = registry = GeneratedRegistryLoader.load(ExtensionTable.class);
        }

        return registry;
    }

    public static volatile ExtensionTable cachedGeneratedInstance;

    /**
     * Unlike the flag constructor, this gives a mutable, initially empty HashMap.
     */
    public ExtensionTable() {
        this.extensionsByKey = new HashMap<ExtensionKey, ExtensionLookup.Extension<?, ?>>();
    }
}
