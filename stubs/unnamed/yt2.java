// Stand-in for a renamed Google Mobile Ads task builder: a next step, a timeout, the finished task.
package unnamed;

import java.util.concurrent.TimeUnit;

public interface yt2 {
    yt2 b(ve2 step);

    yt2 a(int timeout, TimeUnit unit);

    tt2 f();
}
