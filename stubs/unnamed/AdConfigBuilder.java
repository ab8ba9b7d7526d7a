// Stand-in for the renamed Google Mobile Ads builder of an AdConfig.
package unnamed;

import androidx.collection.SimpleArrayMap;

public final class AdConfigBuilder {
    public SessionConfig sessionConfig;
    public NetworkConfig networkConfig;
    public UserConfig userConfig;
    public ConfigLogger logger;
    public AdPolicy policy;
    public final SimpleArrayMap<String, ProviderEntry> providerMap = new SimpleArrayMap<>();
    public final SimpleArrayMap<String, ServiceEntry> serviceMap = new SimpleArrayMap<>();

    public final AdConfig build() {
        return new AdConfig(this);
    }
}
