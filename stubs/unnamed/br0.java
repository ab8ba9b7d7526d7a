// Stand-in for a renamed Google Mobile Ads type: media content times (q2, M2).
package unnamed;

public interface br0 {
    float q2();

    float M2();
}
