// Stand-in for a renamed Google Mobile Ads type: render settings (b = in browser, c = ML off).
package unnamed;

public interface fq2 {
    boolean b();

    boolean c();
}
