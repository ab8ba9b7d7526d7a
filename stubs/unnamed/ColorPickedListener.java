// Stand-in for flask colorpicker's ColorPickerClickListener (not served here), under the name its callers use.
package unnamed;

import android.content.DialogInterface;

public interface ColorPickedListener {
    void onColorSelected(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
