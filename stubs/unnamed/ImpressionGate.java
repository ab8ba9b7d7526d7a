// Stand-in for a renamed Google Mobile Ads check whether an impression is reported.
package unnamed;

public interface ImpressionGate {
    boolean shouldReport();
}
