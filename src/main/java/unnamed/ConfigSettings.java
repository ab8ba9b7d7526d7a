/*
 * Value object of size, bitrate and matching limits whose fields are all fixed by their
 * initializers, booleans true and ints Integer.MAX_VALUE, whatever the constructor receives.
 * equals and hashCode use only these fields, so any two instances compare equal and share one
 * hash.
 */
package unnamed;

import android.text.TextUtils;

public final class ConfigSettings {
    public final boolean enabled = true;
    public final int maxWidth = Integer.MAX_VALUE;
    public final int maxHeight = Integer.MAX_VALUE;
    public final int maxBitrate = Integer.MAX_VALUE;
    public final boolean strictMatching = true;
    public final boolean adaptiveAllowed = true;
    public final int viewportWidth = Integer.MAX_VALUE;
    public final int viewportHeight = Integer.MAX_VALUE;
    public final boolean fallbackAllowed = true;

    public ConfigSettings() {
        // Chains to the full constructor with null names and the same values the fields already
        // hold.
        this(null, null, false, true, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, true, true, Integer.MAX_VALUE, Integer.MAX_VALUE, true);
    }

    // The arguments are ignored; every setting keeps its default.
    public ConfigSettings(String name, String alternateName, boolean ignoredFlag, boolean enabled, int maxWidth, int maxHeight, int maxBitrate, boolean strictMatching, boolean adaptiveAllowed, int viewportWidth, int viewportHeight, boolean fallbackAllowed) {
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ConfigSettings.class != object.getClass()) {
            return false;
        }
        // TextUtils.equals(null, null) is true, so the name checks here and in the return below
        // never fail once all fields match.
        if (this.enabled != ((ConfigSettings)object).enabled || this.maxWidth != ((ConfigSettings)object).maxWidth || this.maxHeight != ((ConfigSettings)object).maxHeight || this.strictMatching != ((ConfigSettings)object).strictMatching || this.adaptiveAllowed != ((ConfigSettings)object).adaptiveAllowed || this.fallbackAllowed != ((ConfigSettings)object).fallbackAllowed || this.viewportWidth != ((ConfigSettings)object).viewportWidth || this.viewportHeight != ((ConfigSettings)object).viewportHeight || this.maxBitrate != ((ConfigSettings)object).maxBitrate || !TextUtils.equals(null, null)) {
            return false;
        }
        return TextUtils.equals(null, null);
    }

    /**
     * All int fields are Integer.MAX_VALUE, so the repeated multiply by 31 overflows and wraps
     * silently, as Java int arithmetic does, giving one fixed hash value.
     */
    public final int hashCode() {
        // The names are always null, so they add nothing to the hash.
        return ((((((((this.enabled ? 1 : 0) * 31
                + this.maxWidth) * 31 + this.maxHeight) * 31 + this.maxBitrate) * 31 + (this.strictMatching ? 1 : 0)) * 31
                + (this.adaptiveAllowed ? 1 : 0)) * 31 + (this.fallbackAllowed ? 1 : 0)) * 31 + this.viewportWidth) * 31
                + this.viewportHeight;
    }
}
