/*
 * Text helpers: a hash over a string's UTF-8 bytes, and a splitter that walks code points to cut a
 * string into words. Letters, digits and combining marks build words, CJK-family letters each form
 * a word of their own, and an apostrophe optionally counts as part of a word.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class StringUtils2 {
    public static int hashUtf8(String str) {
        byte[] bytes;

        try {
            // Falls back to the platform default charset only if UTF-8 is reported unsupported.
            bytes = str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignored) {
            bytes = str.getBytes();
        }

        // Hashes the whole array, from offset 0 for its full length, with 0 as the last argument.
        return Murmur3.hash32(bytes, 0, bytes.length, 0);
    }

    public static String[] splitWords(String str, boolean inclApostrophe) {
        if (str == null) {
            // Null input gives null, not an empty array; an empty string gives an empty array.
            return null;
        } else {
            ArrayList<String> words = new ArrayList<>();
            char[] chars = str.toCharArray();
            int strLen = str.length();
            // 1 while inside a word, 0 otherwise
            int endOfWord = 0;
            int wordStartIdx = 0;
            int chPos = 0;
            int chSize;

            // Steps by code point, so a surrogate pair is handled as one character of size 2.
            for (; chPos < strLen; chPos += chSize) {
                int ch = Character.codePointAt(chars, chPos);
                chSize = Character.charCount(ch);
                // With inclApostrophe true, "it's 你好" gives it's, 你, 好; with false it gives it, s,
                // 你, 好.
                if (isCjiCharacter(ch)) {
                    // A CJK-family letter first closes any open word, then is added alone; for a
                    // supplementary character both chars are copied.
                    if (endOfWord != 0) {
                        words.add(new String(chars, wordStartIdx, chPos - wordStartIdx));
                    }

                    char[] cp = new char[chSize];

                    for (int i = 0; i < chSize; ++i) {
                        cp[i] = chars[i + chPos];
                    }

                    words.add(new String(cp));
                    endOfWord = 0;
                } else if (Character.isLetterOrDigit(ch) || Character.getType(ch) == 6 || Character.getType(ch) == 8) {
                    if (endOfWord == 0) {
                        wordStartIdx = chPos;
                    }

                    endOfWord = 1;
                } else if (inclApostrophe && Character.charCount(ch) == 1 && Character.toChars(ch)[0] == '\'') {
                    if (endOfWord == 0) {
                        wordStartIdx = chPos;
                    }

                    endOfWord = 1;
                } else if (endOfWord != 0) {
                    words.add(new String(chars, wordStartIdx, chPos - wordStartIdx));
                    endOfWord = 0;
                }
            }

            // Flushes a word that runs to the end of the string.
            if (endOfWord != 0) {
                words.add(new String(chars, wordStartIdx, chPos - wordStartIdx));
            }

            return words.toArray(new String[words.size()]);
        }
    }

    /**
     * True only for letters, so symbols or punctuation in these blocks are not split out on their
     * own.
     */
    private static boolean isCjiCharacter(int chCode) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(chCode);
        // the numeric ranges are the halfwidth katakana and halfwidth hangul letters
        return Character.isLetter(chCode) &&
                (Character.UnicodeBlock.BOPOMOFO == ub || Character.UnicodeBlock.BOPOMOFO_EXTENDED == ub ||
                        Character.UnicodeBlock.CJK_COMPATIBILITY == ub
                        || Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS == ub
                        || Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT == ub
                        || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS == ub
                        || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A == ub
                        || Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B == ub
                        || Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS == ub
                        || Character.UnicodeBlock.HANGUL_JAMO == ub || Character.UnicodeBlock.HANGUL_SYLLABLES == ub
                        || Character.UnicodeBlock.HIRAGANA == ub || Character.UnicodeBlock.KATAKANA == ub
                        || Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS == ub ||
                        chCode >= 65382 && chCode <= 65437 || chCode >= 65441 && chCode <= 65500);
    }
}
