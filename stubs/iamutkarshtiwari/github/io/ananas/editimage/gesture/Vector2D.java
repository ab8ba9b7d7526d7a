// Stand-in for the ananas image editor's Vector2D (not served): a 2D vector, the span between two
// fingers of a pinch.
package iamutkarshtiwari.github.io.ananas.editimage.gesture;

import android.graphics.PointF;

public class Vector2D extends PointF {
}
