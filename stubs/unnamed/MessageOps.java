// Stand-in for the renamed protocol-buffer message operations a message builder extends.
package unnamed;

public interface MessageOps {
}
