// Stand-in for the renamed Google Mobile Ads element made from its config; only its constructor is
// called.
package unnamed;

public final class Element {
    public Element(ElementConfig config) {
    }
}
