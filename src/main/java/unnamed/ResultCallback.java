/*
 * Callback interface with one method that receives an OperationResult.
 */
package unnamed;

public interface ResultCallback {
    void onResult(OperationResult result);
}
