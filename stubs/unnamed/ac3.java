// Stand-in for the obfuscated protobuf map-entry metadata that ValueWriter.writeMap takes; used as
// a type only.
package unnamed;

public final class ac3<K, V> {
}
