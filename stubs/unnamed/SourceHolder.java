// Stand-in for the renamed Google Mobile Ads dependency-injection module that holds an async
// source.
package unnamed;

import java.util.concurrent.Executor;

public interface SourceHolder {
    AsyncSource<SourceValue> createSource(Executor executor);

    AsyncSource<SourceValue> getSource();
}
