// Stand-in for the renamed Google Mobile Ads tokenizer: the words of a line (StringUtils2.splitWords).
package unnamed;

public final class Tokenizer {
    public static String[] split(String line, boolean keepApostrophes) {
        return StringUtils2.splitWords(line, keepApostrophes);
    }
}
