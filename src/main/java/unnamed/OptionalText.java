/*
 * Immutable holder for one nullable String, read through getValue or the field.
 */
package unnamed;

import javax.annotation.Nullable;

public final class OptionalText {

    @Nullable
    public final String value;

    public OptionalText(@Nullable String str) {
        this.value = str;
    }

    @Nullable
    public final String getValue() {
        return value;
    }
}
