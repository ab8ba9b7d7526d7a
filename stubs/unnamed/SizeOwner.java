// Stand-in for the owner Dimensions is given (renamed, origin unclear); used as a type only.
package unnamed;

public interface SizeOwner {
}
