// Stand-in for a renamed Google Mobile Ads task graph client.
package unnamed;

public interface hu2 extends st2 {
}
