// Stand-in for protobuf's GeneratedMessageLite (renamed, as ExtensionTable names it) and its
// GeneratedExtension, which the table maps to; used as types only.
package unnamed;

public abstract class ExtensionLookup {
    public static class Extension<ContainingType, Type> {
    }
}
