/*
 * True for Java whitespace and Unicode space characters, including no-break spaces.
 */
package unnamed;

public class TextUtil {
    public static final boolean isWhitespace(final char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
