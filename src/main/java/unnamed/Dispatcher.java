/*
 * Tracks HTTP calls in flight and limits how many asynchronous ones run. Synchronous calls are
 * only registered and removed. promoteCalls moves asynchronous calls waiting in readyAsyncCalls
 * into runningAsyncCalls while fewer than maxRequests run overall and fewer than
 * maxRequestsPerHost run for the call's host, then executes them on a lazily created thread pool.
 * finished removes a call, promotes waiting calls after an async finish, and runs idleCallback
 * once nothing is running.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

public final class Dispatcher {
    public int maxRequests = 64;
    public int maxRequestsPerHost = 5;
    @Nullable
    public Runnable idleCallback;
    @Nullable
    public ExecutorService executorService;
    public final Deque<HttpCall.AsyncCall> readyAsyncCalls = new ArrayDeque<>();
    public final Deque<HttpCall.AsyncCall> runningAsyncCalls = new ArrayDeque<>();
    public final Deque<HttpCall> runningSyncCalls = new ArrayDeque<>();

    public synchronized void executed(HttpCall call) {
        runningSyncCalls.add(call);
    }

    public synchronized ExecutorService executorService() {
        if (executorService == null) {
            // With no core threads and a SynchronousQueue, each task gets an idle thread or a new
            // one, so concurrency is bounded by promoteCalls, not by the executor.
            executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), StringFormatter.threadFactory("OkHttp Dispatcher", false));
        }

        return executorService;
    }

    public final <T> void finished(Deque<T> calls, T call, boolean promote) {
        int runningCount;
        Runnable callback;
        synchronized (this) {
            // Removing a call that is not tracked means the bookkeeping is broken, so this throws.
            if (!calls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
            if (promote) {
                promoteCalls();
            }

            runningCount = runningCallsCount();
            callback = idleCallback;
        }

        // The callback runs outside the lock, so it may call back into this dispatcher without
        // deadlock.
        if (runningCount == 0 && callback != null) {
            callback.run();
        }
    }

    public void finishedAsync(HttpCall.AsyncCall call) {
        finished(runningAsyncCalls, call, true);
    }

    public void finishedSync(HttpCall call) {
        finished(runningSyncCalls, call, false);
    }

    /**
     * @GuardedBy("this")
     */
    public final void promoteCalls() {
        // Ready calls are scanned in order; with the default per-host limit, a call whose host
        // already has 5 running stays queued while later calls for other hosts start.
        if (runningAsyncCalls.size() < maxRequests) {
            if (!readyAsyncCalls.isEmpty()) {
                Iterator iterator = readyAsyncCalls.iterator();

                while(iterator.hasNext()) {
                    HttpCall.AsyncCall call = (HttpCall.AsyncCall)iterator.next();
                    if (callsPerHost(call) < maxRequestsPerHost) {
                        iterator.remove();
                        runningAsyncCalls.add(call);
                        executorService().execute(call);
                    }

                    // This is checked after each scanned call, so scanning stops as soon as the
                    // global limit is hit.
                    if (runningAsyncCalls.size() >= maxRequests) {
                        return;
                    }
                }

            }
        }
    }

    public synchronized int runningCallsCount() {
        return runningAsyncCalls.size() + runningSyncCalls.size();
    }

    /**
     * @GuardedBy("this")
     */
    public final int callsPerHost(HttpCall.AsyncCall call) {
        int count = 0;

        Iterator iterator = runningAsyncCalls.iterator();

        while(iterator.hasNext()) {
            HttpCall.AsyncCall running = (HttpCall.AsyncCall)iterator.next();
            // Web-socket calls do not count toward a host's limit.
            if (!running.call().forWebSocket && running.host().equals(call.host())) {
                ++count;
            }
        }

        return count;
    }


}
