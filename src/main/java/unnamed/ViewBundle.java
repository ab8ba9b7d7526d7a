/*
 * Holder for a View with its x71, jh1 and gq2 companions, kept in final fields set by the
 * constructor and read through getters. createDelegate wraps a set of pp1 entries in a new yl1.
 */
package unnamed;

import android.view.View;

import java.util.Set;

public class ViewBundle {
  public final View view;
  public final x71 renderer;
  public final jh1 bridge;
  public final gq2 tracker;

  public ViewBundle(View view, x71 renderer, jh1 bridge, gq2 tracker) {
    this.view = view;
    this.renderer = renderer;
    this.bridge = bridge;
    this.tracker = tracker;
  }

  public yl1 createDelegate(Set<pp1<zl1>> set) {
    return new yl1(set);
  }

  public final x71 getRenderer() {
    return this.renderer;
  }

  public final View getView() {
    return this.view;
  }

  public final jh1 getBridge() {
    return this.bridge;
  }

  public final gq2 getTracker() {
    return this.tracker;
  }
}
