// Stand-in for OkHttp's Request (renamed): the URL a call is made to.
package unnamed;

public final class Request {
    private final String url;

    public Request(String url) {
        this.url = url;
    }

    /**
     * Gives a String here; OkHttp's Request.url() returns an HttpUrl.
     */
    public String url() {
        return url;
    }
}
