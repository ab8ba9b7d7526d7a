// Stand-in for a renamed Google Mobile Ads type: video lifecycle listener.
package unnamed;

public interface VideoCallback {
}
