// Stand-in for a renamed Google Mobile Ads provider of a task result.
package unnamed;

public interface ResultProvider {
    Object getResult();
}
