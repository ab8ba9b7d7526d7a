// Stand-in for protobuf's MessageSchema (renamed) and its Entry; used as types only.
package unnamed;

public final class MessageSchema {
    public static final class Entry {
    }
}
