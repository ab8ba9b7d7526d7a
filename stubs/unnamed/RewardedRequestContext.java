// Stand-in for a renamed Google Mobile Ads rewarded request context.
package unnamed;

public final class RewardedRequestContext extends RequestContext {
    public AdRequest2 requestConfig;
    public String extraData;

    public RewardedRequestContext(EventLog eventLogger) {
        super(eventLogger);
    }
}
