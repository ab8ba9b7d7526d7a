// Stand-in for the renamed Google Mobile Ads type that ProvidedTypeFactory provides.
package unnamed;

public interface ProvidedType {
}
