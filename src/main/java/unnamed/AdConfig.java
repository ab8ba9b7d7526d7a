/*
 * Holds a snapshot of ad settings taken from an AdConfigBuilder. The five config objects are
 * shared as they are, while the two name-keyed maps are copied. Callers read the configs through
 * getters and look up per-name entries with getProvider and getService. getFeatureNames and
 * getServiceNames build string lists from which parts are present.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

public final class AdConfig {

  public final SimpleArrayMap<String, ServiceEntry> serviceMap;

  public final SimpleArrayMap<String, ProviderEntry> providerMap;

  public final SessionConfig sessionConfig;

  public final NetworkConfig networkConfig;
  public final UserConfig userConfig;
  public final ConfigLogger logger;
  public final AdPolicy policy;

  public AdConfig(AdConfigBuilder builder) {
    this.sessionConfig = builder.sessionConfig;
    this.networkConfig = builder.networkConfig;
    this.userConfig = builder.userConfig;
    // Copying the builder's maps means later changes to the builder do not reach this instance,
    // while every other field keeps the builder's reference.
    this.providerMap = new SimpleArrayMap<>(builder.providerMap);
    this.serviceMap = new SimpleArrayMap<>(builder.serviceMap);
    this.logger = builder.logger;
    this.policy = builder.policy;
  }

  public final SessionConfig getSessionConfig() {
    return this.sessionConfig;
  }

  public final NetworkConfig getNetworkConfig() {
    return this.networkConfig;
  }

  public final UserConfig getUserConfig() {
    return this.userConfig;
  }

  public final ConfigLogger getLogger() {
    return this.logger;
  }

  public final AdPolicy getPolicy() {
    return this.policy;
  }

  /**
   * Adds one numeric string per present part, in a fixed order: user, session, network, non-empty
   * provider map, policy. For example, with only session and policy set the result is ["1", "7"].
   */
  public final ArrayList<String> getFeatureNames() {
    ArrayList<String> featureNames = new ArrayList<>();
    if (this.userConfig != null) {
      featureNames.add(Integer.toString(6));
    }
    if (this.sessionConfig != null) {
      featureNames.add(Integer.toString(1));
    }
    if (this.networkConfig != null) {
      featureNames.add(Integer.toString(2));
    }
    if (this.providerMap.size() > 0) {
      featureNames.add(Integer.toString(3));
    }
    if (this.policy != null) {
      featureNames.add(Integer.toString(7));
    }
    return featureNames;
  }

  public final ArrayList<String> getServiceNames() {
    // Lists the provider map's keys in the map's own index order, with the capacity sized to the
    // key count so the list never grows.
    ArrayList<String> serviceNames = new ArrayList<>(this.providerMap.size());
    for (int i = 0; i < this.providerMap.size(); i++) {
      serviceNames.add(this.providerMap.keyAt(i));
    }
    return serviceNames;
  }

  /**
   * Returns null when no provider is stored under the name.
   */
  public final ProviderEntry getProvider(String serviceName) {
    return this.providerMap.get(serviceName);
  }

  public final ServiceEntry getService(String serviceName) {
    return this.serviceMap.get(serviceName);
  }

  public AdConfig(AdConfigBuilder builder, AdConfigBuilderAccess access) {
    this(builder);
  }

  /**
   * Shared instance built from a new builder with no setters called.
   */
  public static final AdConfig DEFAULT = new AdConfigBuilder().build();
}
