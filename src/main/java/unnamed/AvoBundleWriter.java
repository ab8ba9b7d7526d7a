/*
 * Writes the "avo" key into a Bundle from config.a: mode 1 stores "p" and mode 2 stores "l". Any
 * other mode, or a null config, leaves the bundle untouched.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.ads.zzur;

public final class AvoBundleWriter implements tj2 {
  public final zzur config;

  public AvoBundleWriter(zzur config) {
    this.config = config;
  }

  @Override
  public final void a(Object object) {
    Bundle bundle = (Bundle) object;
    zzur config = this.config;
    if (config != null) {
      int mode = config.a;
      if (mode == 1) {
        bundle.putString("avo", "p");
      } else if (mode == 2) {
        bundle.putString("avo", "l");
      }
    }
  }
}
