// Stand-in for the renamed Google Mobile Ads binding of a callback holder; only its constructor is
// called.
package unnamed;

public final class ContextBinding {
    public ContextBinding(CallbackHolder holder) {
    }
}
