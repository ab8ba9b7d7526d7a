// Stand-in for a renamed Play services task continuation.
package unnamed;

public interface ResultHandler {
    Object handle(TaskResult task);
}
