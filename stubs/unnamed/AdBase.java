// Stand-in for a renamed Google Mobile Ads loaded ad: takes its load info through a sink.
package unnamed;

public interface AdBase {
    Consumer2 getLoadInfoSink();
}
