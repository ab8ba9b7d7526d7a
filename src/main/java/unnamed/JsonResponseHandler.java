/*
 * Passes JSON loading results to a Callback: a text result always becomes a failure, and parsed
 * JSON goes through the holder's parser to onSuccess.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler implements JsonListener {
    public final ParserHolder parser;
    public final Callback requester;

    public JsonResponseHandler(ParserHolder parser, Callback requester) {
        this.parser = parser;
        this.requester = requester;
    }

    /**
     * Null text uses the no-argument JsonLoadException; an IllegalStateException from onFailure is
     * swallowed.
     */
    @Override
    public final void onText(String sb) {
        JsonLoadException exception;
        try {
            if (sb == null) {
                exception = new JsonLoadException();
            } else {
                exception = new JsonLoadException(sb);
            }
            requester.onFailure(exception);
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public final void onJson(JSONObject jSONObject) {
        // An IllegalStateException from getting the parser, parsing or onSuccess is ignored; a
        // JSONException is reported through onFailure.
        try {
            requester.onSuccess(ParserHolder.getParser(parser).parse(jSONObject));
        } catch (IllegalStateException ignored) {
        } catch (JSONException e) {
            requester.onFailure(e);
        }
    }

}
