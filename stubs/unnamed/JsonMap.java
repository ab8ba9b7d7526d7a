// Stand-in for a renamed Google Mobile Ads parameter map of an ad event.
package unnamed;

import java.util.HashMap;

public final class JsonMap<K, V> extends HashMap<K, V> {
}
