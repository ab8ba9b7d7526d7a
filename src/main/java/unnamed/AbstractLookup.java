/*
 * Lookup base whose getEntry forwards to the delegate, lookup routes to get, and seal runs
 * LookupChecks.verify, then returns itself.
 */
package unnamed;

public abstract class AbstractLookup
extends LookupBase
implements Lookup {
    @Override
    public Lookup.Entry getEntry() {
        return ((Lookup)this.delegate()).getEntry();
    }

    @Override
    public Object lookup(Object object) {
        return this.get(object);
    }

    @Override
    public SealedLookup seal() {
        LookupChecks.verify(this);
        return this;
    }
}
