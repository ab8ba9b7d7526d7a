// Stand-in for the obfuscated protobuf message type MissingFieldsException takes; used as a type only.
package unnamed;

public interface fc3 {
}
