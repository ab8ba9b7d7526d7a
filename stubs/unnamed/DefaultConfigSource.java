// Stand-in for the renamed default config source (ConfigSource.DEFAULT): it holds no config, so
// asking for one fails.
package unnamed;

public final class DefaultConfigSource implements ConfigSource {
    @Override
    public Config fetchConfig(String key, boolean required) throws ConfigException {
        throw new ConfigException("No config for " + key);
    }

    @Override
    public Config getConfig() throws ConfigException {
        throw new ConfigException("No config");
    }
}
