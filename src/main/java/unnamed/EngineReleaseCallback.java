/*
 * Completion listener that logs a debug line and releases one reference on the engine
 * EngineManager.getEngine returns for the held manager.
 */
package unnamed;

public final class EngineReleaseCallback
implements CompletionListener {
    public final EngineManager engine;

    public EngineReleaseCallback(EngineManager engine) {
        this.engine = engine;
    }

    @Override
    public final void onComplete(Object object) {
        // The cast throws ClassCastException for anything other than an EngineState.
        object = (EngineState)object;
        DebugLog.debug("Releasing engine reference.");
        EngineManager.getEngine(this.engine).releaseReference();
    }
}
