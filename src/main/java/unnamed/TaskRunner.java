/*
 * Maps an input by running session side effects and then returning the result provider's value;
 * the input itself is never read. The session, config and provider are fixed at construction and
 * shared by every call.
 */
package unnamed;

public final class TaskRunner implements ListMapper {

    public final AdRequestInfo config;
    public final ResultProvider resultProvider;
    public final MessageBus session;

    public TaskRunner(HandlerFactory handlerFactory, MessageBus session, AdRequestInfo config, ResultProvider resultProvider) {
        this.session = session;
        this.config = config;
        this.resultProvider = resultProvider;
    }

    @Override public final Object mapList(Object test) {
    	MessageBus session = this.session;
    	AdRequestInfo config = this.config;
    	ResultProvider resultProvider = this.resultProvider;

        // The session is reset only when the request config is enabled; refresh runs in every
        // case, after any reset.
        if (config.enabled) {
            session.resetState();
        }

        session.refresh();

        FlagKey<Boolean> flag = FeatureFlags.verificationEnabled;

        // Verification setup and session tracking run only when the flag store holds true for this
        // flag, and always in this order.
        if ((FlagStore.getInstance().get(flag)).booleanValue()) {
            VerificationManager.initialize();
            SessionTracker.track(session);
        }


        return resultProvider.getResult();
    }
}
