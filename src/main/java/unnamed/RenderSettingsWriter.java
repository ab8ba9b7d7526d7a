/*
 * Copies two flags from fq2 into a Bundle: b() becomes "render_in_browser" and c() becomes
 * "disable_ml". A null settings writes neither key.
 */
package unnamed;

import android.os.Bundle;

/** Writes render settings to the bundle. */
public final class RenderSettingsWriter implements tj2 {
  public final fq2 settings;

  public RenderSettingsWriter(fq2 settings) {
    this.settings = settings;
  }

  @Override
  public final void a(Object object) {
    Bundle bundle = (Bundle) object;
    fq2 settings = this.settings;
    if (settings != null) {
      bundle.putBoolean("render_in_browser", settings.b());
      bundle.putBoolean("disable_ml", this.settings.c());
    }
  }
}
