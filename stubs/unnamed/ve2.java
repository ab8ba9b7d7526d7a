// Stand-in for a renamed Google Mobile Ads signal source applied to a task.
package unnamed;

public interface ve2 {
}
