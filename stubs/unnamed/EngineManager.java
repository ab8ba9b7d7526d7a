// Stand-in for the renamed Google Mobile Ads JS engine holder; getEngine gives the shared engine
// whose references are counted.
package unnamed;

public class EngineManager {
    public final Engine engine;

    public EngineManager(Engine engine) {
        this.engine = engine;
    }

    public static Engine getEngine(EngineManager manager) {
        return manager.engine;
    }

    public interface Engine {
        void releaseReference();
    }
}
