package unnamed;

public final class ReleasableDelegate
implements Action {
    public final Releasable delegate;

    public ReleasableDelegate(Releasable delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps the releasable so it can be passed wherever an Action is expected.
     */
    public static Action create(Releasable releasable) {
        return new ReleasableDelegate(releasable);
    }

    @Override
    public final void run() {
        // Each run releases the delegate again; nothing here stops a second release.
        this.delegate.release();
    }
}
