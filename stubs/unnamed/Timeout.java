// Stand-in for okio's Timeout (renamed): a sink's time limits. This build keeps none.
package unnamed;

public class Timeout {
}
