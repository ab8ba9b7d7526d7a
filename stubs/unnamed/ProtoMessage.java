// Stand-in for a renamed protocol-buffer message type (a built message).
package unnamed;

public interface ProtoMessage {
}
