// Stand-in for the renamed exception of a config source that cannot give a config.
package unnamed;

public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
