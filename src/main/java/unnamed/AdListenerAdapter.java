package unnamed;

/**
 * Result listener handed to loaders and fetches: onSuccess receives the result (a bitmap, a uri,
 * the fetched text), onFailure whatever the failure carries (often null). Both do nothing unless
 * overridden.
 */
public abstract class AdListenerAdapter {

    /**
     * Override only the side that is needed; the other stays a no-op.
     */
    public void onSuccess(Object result) {
    }

    public void onFailure(Object error) {
    }
}
