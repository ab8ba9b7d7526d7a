// Stand-in for OkHttp's Response (renamed): what a call got back, with its body. Nothing in the
// tree builds one through Builder, so it has no members.
package unnamed;

public final class Response {
    private final ResponseBody body;

    /**
     * OkHttp has no public Response constructor; only its Builder makes one.
     */
    public Response(ResponseBody body) {
        this.body = body;
    }

    public ResponseBody body() {
        return body;
    }

    public static final class Builder {
    }
}
