// Stand-in for the renamed Google Mobile Ads implementation of ProvidedType.
package unnamed;

public interface ProvidedImpl extends ProvidedType {
}
