/*
 * A single no-argument callback, onDone, with no result or error parameter.
 */
package unnamed;

public interface Completion {
  void onDone();
}
