// Stand-in for the ananas image editor's vector helper (renamed): angle between two vectors.
package unnamed;

import iamutkarshtiwari.github.io.ananas.editimage.gesture.Vector2D;

public class VectorMath {
    /** Signed angle in degrees that turns {@code from} onto {@code to}, in (-180, 180]. */
    public static float angleBetween(Vector2D from, Vector2D to) {
        double degrees = Math.toDegrees(Math.atan2(to.y, to.x) - Math.atan2(from.y, from.x));
        if (degrees > 180) {
            degrees -= 360;
        } else if (degrees <= -180) {
            degrees += 360;
        }
        return (float) degrees;
    }
}
