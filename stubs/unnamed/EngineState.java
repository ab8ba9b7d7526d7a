// Stand-in for a renamed Google Mobile Ads type: the state a JS engine load completes with.
package unnamed;

public interface EngineState {
}
