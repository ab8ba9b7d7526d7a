/*
 * Supplies Config, fetched by key or as a whole; DEFAULT is the shared instance.
 */
package unnamed;

public interface ConfigSource {
    public static final ConfigSource DEFAULT = new DefaultConfigSource();

    public Config fetchConfig(String key, boolean required) throws ConfigException;

    public Config getConfig() throws ConfigException;
}
