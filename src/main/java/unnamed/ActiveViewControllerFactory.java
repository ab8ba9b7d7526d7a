/*
 * Static helper that builds a new ActiveViewController on each call, passing its five
 * collaborators straight to the constructor without checks.
 */
package unnamed;

public final class ActiveViewControllerFactory implements InstanceFactory<ActiveViewController> {

    public static ActiveViewController proxy(ViewContext context, ViewSettings settings, ViewSession session, ViewTracker viewTracker, ActiveViewCallback callback) {
        return new ActiveViewController(context, settings, session, viewTracker, callback);
    }
}
