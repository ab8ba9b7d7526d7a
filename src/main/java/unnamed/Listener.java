/*
 * Notified when an item changes, is bound to a DataSpec, or is removed.
 */
package unnamed;

public abstract interface Listener<S>
{
    public abstract void onItemChanged(S item, int value);

    public abstract void onItemBound(S item, DataSpec spec);

    public abstract void onItemRemoved(S item);
}
