package unnamed;

public final class ReleasableDelegate
implements Runnable {
    public final Releasable delegate;

    public ReleasableDelegate(Releasable delegate) {
        this.delegate = delegate;
    }

    /**
     * Wraps the releasable so it can be passed wherever a Runnable is expected.
     */
    public static Runnable create(Releasable releasable) {
        return new ReleasableDelegate(releasable);
    }

    @Override
    public final void run() {
        // Each run releases the delegate again; nothing here stops a second release.
        this.delegate.release();
    }
}
