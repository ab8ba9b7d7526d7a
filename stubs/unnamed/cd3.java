// Stand-in for the obfuscated protobuf schema type ValueWriter takes; used as a type only.
package unnamed;

public interface cd3 {
}
