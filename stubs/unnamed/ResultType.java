// Stand-in for a renamed Google Mobile Ads type: the result type of an observed task.
package unnamed;

public interface ResultType {
}
