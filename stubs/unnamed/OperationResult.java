// Stand-in for a renamed type: the result of an operation.
package unnamed;

public interface OperationResult {
}
