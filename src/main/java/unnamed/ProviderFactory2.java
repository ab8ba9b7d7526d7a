/*
 * Provider that makes a new ProvidedValue on every get; create returns the instance
 * ProviderFactory2Holder supplies.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderFactory2
        implements Provider
{
    public static ProviderFactory2 create()
    {
        return ProviderFactory2Holder.instance();
    }

    @Override
    public final Object get()
    {
        return new ProvidedValue();
    }
}
