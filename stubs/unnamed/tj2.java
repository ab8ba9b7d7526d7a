// Stand-in for a renamed Google Mobile Ads signal writer: a(bundle) adds its values.
package unnamed;

public interface tj2 {
    void a(Object bundle);
}
