// Stand-in for a renamed Google Mobile Ads source of bundles for signals.
package unnamed;

public interface BundleService {
    ListenableFuture<? extends java.util.List<?>> loadBundle();
}
