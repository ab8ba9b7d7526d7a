// Stand-in for the sealed form of a Lookup (renamed, origin unclear); used as a type only.
package unnamed;

public interface SealedLookup {
}
