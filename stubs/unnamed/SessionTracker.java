// Stand-in for the renamed Google Mobile Ads verification session tracker. No verification SDK is
// part of this build, so there is nothing to track.
package unnamed;

public final class SessionTracker {
    public static void track(MessageBus session) {
    }
}
