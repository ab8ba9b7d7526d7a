// Stand-in for a renamed config type: what a ConfigSource gives, and the config of a Google Mobile
// Ads view component (ContextViewFactory).
package unnamed;

public interface Config {
}
