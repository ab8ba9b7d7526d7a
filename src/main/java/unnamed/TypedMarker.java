/*
 * Empty generic marker interface; it declares no methods, only a type parameter.
 */
package unnamed;

public interface TypedMarker<T>
{
}
