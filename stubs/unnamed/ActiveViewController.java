// Stand-in for the renamed Google Mobile Ads ActiveView controller of one ad.
package unnamed;

public final class ActiveViewController {
    public final ViewContext context;
    public final ViewSettings settings;
    public final ViewSession session;
    public final ViewTracker viewTracker;
    public final ActiveViewCallback callback;

    public ActiveViewController(ViewContext context, ViewSettings settings, ViewSession session, ViewTracker viewTracker, ActiveViewCallback callback) {
        this.context = context;
        this.settings = settings;
        this.session = session;
        this.viewTracker = viewTracker;
        this.callback = callback;
    }
}
