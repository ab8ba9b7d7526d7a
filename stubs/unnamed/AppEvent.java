// Stand-in for a renamed Google Mobile Ads event.
package unnamed;

public interface AppEvent {
}
