/*
 * Kotlin-style extension helpers for icon text: building a Spanned from text through an
 * IconSpans.Builder configured by a caller block, turning hyphens into underscores in icon names,
 * and taking an icon name's prefix. Each helper throws on a null receiver through Kotlin's
 * parameter checks.
 */
package unnamed;

import android.text.Spanned;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class IconicsKt {

    public static final Spanned buildIconics(CharSequence text, Function1<? super IconSpans.Builder, Unit> block) {
        Intrinsics.checkParameterIsNotNull(text, "$this$buildIconics");
        Intrinsics.checkParameterIsNotNull(block, "block");
        IconSpans.Builder builder = new IconSpans.Builder();
        // The block configures the builder before the text is set; build then produces the
        // Spanned.
        block.invoke(builder);
        return builder.text(text).build();
    }

    // Default-argument bridge: bit 0 of the mask selects the no-op block.
    public static Spanned buildIconics$default(CharSequence text, Function1 block, int mask, Object unused) {
        return buildIconics(text, (mask & 1) != 0 ? DefaultIconBlock.instance : block);
    }

    public static final String normalizeIconName(CharSequence clearedIconName) {
        Intrinsics.checkParameterIsNotNull(clearedIconName, "$this$clearedIconName");
        // Every hyphen becomes an underscore, e.g. "fa-arrow-up" gives "fa_arrow_up".
        return new Regex("-").replace(clearedIconName, "_");
    }

    public static final String normalizeIconNameString(String clearedIconName) {
        Intrinsics.checkParameterIsNotNull(clearedIconName, "$this$clearedIconName");
        return normalizeIconName(clearedIconName);
    }

    public static final String getIconPrefix(String iconPrefix) {
        Intrinsics.checkParameterIsNotNull(iconPrefix, "$this$iconPrefix");
    	// Always the first three characters, e.g. "faw_home" gives "faw"; input shorter than three
    	// characters throws StringIndexOutOfBoundsException.
    	String prefix = iconPrefix.substring(0, 3);
        Intrinsics.checkExpressionValueIsNotNull(prefix, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return prefix;
    }
}
