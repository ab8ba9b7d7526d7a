// Stand-in for the ananas image editor's sticker touch listener (obfuscated name), the listener of
// MultiTouchHandler: g(view) when a sticker is touched, plus the drag callbacks of bh4.
package unnamed;

import android.view.View;

public interface dh4 extends bh4 {
    void g(View view);
}
