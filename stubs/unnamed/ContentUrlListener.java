// Stand-in for a renamed Google Mobile Ads type of a request config (content URL listener).
package unnamed;

public interface ContentUrlListener {
}
