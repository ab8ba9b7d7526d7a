// Stand-in for the renamed Google Mobile Ads owner of an ad view; its delegate is told of events.
package unnamed;

public class AdViewOwner {
    public final Delegate delegate;

    public AdViewOwner(Delegate delegate) {
        this.delegate = delegate;
    }

    public static Delegate getDelegate(AdViewOwner owner) {
        return owner.delegate;
    }

    public interface Delegate {
        void notifyEvent();
    }
}
