// Stand-in for a renamed Google Mobile Ads type made from a un2; only its constructor is called.
package unnamed;

public final class qg2 {
    public qg2(un2 source) {
    }
}
