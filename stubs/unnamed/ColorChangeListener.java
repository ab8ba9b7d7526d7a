// Stand-in for flask colorpicker's OnColorChangedListener (not served here), under the name its callers use.
package unnamed;

public interface ColorChangeListener {
    void onColorChanged(int color);
}
