// Stand-in for the ananas image editor's TransformInfo (renamed): one step of a pinch on a sticker.
package unnamed;

public class TransformInfo {
    public float deltaX;
    public float deltaY;
    public float deltaScale;
    public float deltaAngle;
    public float pivotX;
    public float pivotY;
    public float minimumScale;
    public float maximumScale;
}
