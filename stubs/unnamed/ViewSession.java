// Stand-in for a renamed Google Mobile Ads type (ActiveView session).
package unnamed;

public interface ViewSession {
}
