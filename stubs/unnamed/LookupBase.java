// Stand-in for the forwarding base of AbstractLookup (renamed, origin unclear): get forwards to the
// delegate the subclass names.
package unnamed;

public abstract class LookupBase {
    protected abstract Object delegate();

    public Object get(Object key) {
        return ((Lookup) delegate()).lookup(key);
    }
}
