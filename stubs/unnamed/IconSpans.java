// Stand-in for the Iconics span builder (mikepenz Iconics, not served): collects the text and builds
// it as a Spanned. No icon font is bundled here, so no icon spans are set.
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;

public final class IconSpans {
    public static final class Builder {
        private CharSequence text = "";

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Spanned build() {
            return new SpannableString(text);
        }
    }
}
