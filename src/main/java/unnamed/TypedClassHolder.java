/*
 * Holds a Class object for type T, parameterized by a message type M.
 */
package unnamed;

public final class TypedClassHolder<M extends ExtendableMessageBase<M>, T>
{
    public Class<T> clazz;
}
