// Stand-in for a renamed Google Mobile Ads message handler (a named ad event with parameters).
package unnamed;

import java.util.Map;

public interface EventHandler<T> {
    void onEvent(T source, Map<String, String> params);
}
