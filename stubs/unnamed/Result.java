// Stand-in for the result type of Dispatcher2 (renamed, origin unclear); used as a type only.
package unnamed;

public final class Result {
}
