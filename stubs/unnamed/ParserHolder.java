// Stand-in for the renamed Google Mobile Ads JS engine call holding its response parser.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ParserHolder {
    public final Parser parser;

    public ParserHolder(Parser parser) {
        this.parser = parser;
    }

    public static Parser getParser(ParserHolder holder) {
        return holder.parser;
    }

    public interface Parser {
        Object parse(JSONObject json) throws JSONException;
    }
}
