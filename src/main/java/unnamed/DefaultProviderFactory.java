/*
 * get builds a new DefaultObject on each call, while create returns the instance from
 * ProviderSource instead of constructing one.
 */
package unnamed;

import javax.inject.Provider;

public final class DefaultProviderFactory implements Provider {
    public static DefaultProviderFactory create() {
        return ProviderSource.instance();
    }

    @Override
    public final Object get() {
        return new DefaultObject();
    }
}
