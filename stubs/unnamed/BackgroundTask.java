// Stand-in for the renamed task type (origin unclear) that RunnableTask runs: execute does its work.
package unnamed;

public interface BackgroundTask {
    void execute();
}
