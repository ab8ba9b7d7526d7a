// Stand-in for the renamed Google Mobile Ads type: a store of settings.
package unnamed;

public interface SettingsStore {
}
