// Stand-in for the renamed Google Mobile Ads dependency-injection type: the input module of the
// alternative component.
package unnamed;

public interface AltComponentInput {
}
