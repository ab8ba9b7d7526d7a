// Stand-in for the renamed Google Mobile Ads type: the value of an async source.
package unnamed;

public interface SourceValue {
}
