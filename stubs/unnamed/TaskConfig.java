// Stand-in for the renamed Google Mobile Ads type: the config of a background task.
package unnamed;

public interface TaskConfig {
}
