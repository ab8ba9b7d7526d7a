// Stand-in for protobuf's GeneratedExtensionRegistryLoader (renamed): load gives the first
// implementation of the class that the class path declares as a service, or null if none does.
package unnamed;

import java.util.Iterator;
import java.util.ServiceLoader;

public final class GeneratedRegistryLoader {
    public static <T> T load(Class<T> type) {
        Iterator<T> found = ServiceLoader.load(type, type.getClassLoader()).iterator();
        return found.hasNext() ? found.next() : null;
    }
}
