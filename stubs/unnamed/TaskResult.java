// Stand-in for a renamed Play services task: whether it succeeded and its result.
package unnamed;

public interface TaskResult {
    boolean isSuccessful();

    Object getResult();
}
