// Stand-in for the obfuscated protobuf message type ValueWriter writes; used as a type only.
package unnamed;

public interface k93 {
}
