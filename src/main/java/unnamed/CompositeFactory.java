/*
 * On each get call, takes one value from each supplier and wraps them in a new AdRequestWithJson,
 * so no result is cached.
 */
package unnamed;

import org.json.JSONObject;
import javax.inject.Provider;

public final class CompositeFactory implements Provider {
    public final Supplier<AdRequestInfo> sessionProvider;
    public final Supplier<JSONObject> jsonProvider;

    public CompositeFactory(Supplier<AdRequestInfo> sessionProvider, Supplier<JSONObject> jsonProvider) {
        this.sessionProvider = sessionProvider;
        this.jsonProvider = jsonProvider;
    }

    @Override
    public final Object get() {
        // The session supplier is called before the JSON supplier because Java evaluates arguments
        // left to right.
        return new AdRequestWithJson(this.sessionProvider.get(), this.jsonProvider.get());
    }
}
