// Stand-in for OkHttp's Headers and its Builder; used as types only.
package unnamed;

public final class Headers {
    public static final class Builder {
    }
}
