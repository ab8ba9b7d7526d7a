// Stand-in for the renamed Google Mobile Ads dependency-injection type: the input module of the
// component.
package unnamed;

public interface ComponentInput {
}
