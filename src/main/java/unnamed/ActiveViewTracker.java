/*
 * Routes two event channels, /updateActiveView and /untrackActiveViewUnit, to a pair of listener
 * objects created once per tracker. It also holds the expected hash, executor and callback that
 * those listeners can read. attachListener and detachListener register the pair on an EventBus,
 * while subscribeTo and unsubscribeFrom register it on an AdWebView; only attachListener also
 * stores the callback. hashMatches filters incoming parameter maps by their hashCode entry.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class ActiveViewTracker {
    public final EventBus eventBus;
    public final String expectedHash;
    public final Executor executor;

    public final EventListener<Object> updateListener;
    public final EventListener<Object> untrackListener;
    public ActiveViewCallback listener;

    public ActiveViewTracker(String expectedHash, EventBus eventBus, Executor executor){
        // The same two final listener instances are passed to every add and remove call, so each
        // removal names exactly the object that was registered.
        this.updateListener = new UpdateActiveViewListener(this);
        this.untrackListener = new UntrackActiveViewListener(this);
        this.expectedHash = expectedHash;
        this.eventBus = eventBus;
        this.executor = executor;
    }

    public final void attachListener(ActiveViewCallback listener){
        eventBus.subscribe("/updateActiveView", updateListener);
        eventBus.subscribe("/untrackActiveViewUnit", untrackListener);
        this.listener = listener;
    }

    public final void detachListener(){
        eventBus.unsubscribe("/updateActiveView", updateListener);
        eventBus.unsubscribe("/untrackActiveViewUnit", untrackListener);
    }

    public final void subscribeTo(AdWebView adWebView){
        adWebView.addEventListener("/updateActiveView", updateListener);
        adWebView.addEventListener("/untrackActiveViewUnit", untrackListener);
    }

    public final void unsubscribeFrom(AdWebView adWebView){
        adWebView.removeEventListener("/updateActiveView", updateListener);
        adWebView.removeEventListener("/untrackActiveViewUnit", untrackListener);
    }

    public final boolean hashMatches(Map<String, String> map){
        if (map == null) {
            return false;
        }
        String str = map.get("hashCode");
        // Example: with expectedHash "abc", {hashCode=abc} gives true, while a null map, a missing
        // key or an empty value gives false.
        return !TextUtils.isEmpty(str) && str.equals(expectedHash);
    }

    public static Executor getExecutor(ActiveViewTracker tracker){
        return tracker.executor;
    }

    public static boolean matchesHash(ActiveViewTracker tracker, Map map){
        return tracker.hashMatches(map);
    }

    public static ActiveViewCallback getListener(ActiveViewTracker tracker){
        return tracker.listener;
    }
}
