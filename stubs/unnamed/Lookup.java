// Stand-in for the lookup AbstractLookup implements (renamed, origin unclear): its entry, a lookup by
// key, and seal, which gives the checked, sealed form.
package unnamed;

public interface Lookup extends SealedLookup {
    Entry getEntry();

    Object lookup(Object key);

    SealedLookup seal();

    interface Entry {
    }
}
