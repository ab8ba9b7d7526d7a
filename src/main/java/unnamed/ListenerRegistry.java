/*
 * Keeps a set of Callback listeners; every method locks the registry instance, and the
 * LinkedHashSet keeps registration order and ignores duplicate registrations.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {
    public final Set<Callback> listeners = new LinkedHashSet<>();

    public synchronized void unregister(Callback callback) {
        listeners.remove(callback);
    }

    public synchronized void register(Callback callback) {
        listeners.add(callback);
    }

    public synchronized boolean isRegistered(Callback callback) {
        return listeners.contains(callback);
    }
}
