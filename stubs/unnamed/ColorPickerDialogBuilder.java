// Stand-in for flask colorpicker's ColorPickerDialogBuilder (not served here), under the name its
// callers use: an AlertDialog around a ColorPickerView; OK hands the picked colour on.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;

public class ColorPickerDialogBuilder {
    public AlertDialog.Builder builder;
    public ColorPickerView pickerView;

    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
        builder.setView(pickerView);
    }

    public static ColorPickerDialogBuilder create(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder setInitialColor(int color) {
        pickerView.selectedColor = color;
        return this;
    }

    public ColorPickerDialogBuilder setRenderer(ColorPickerView.WHEEL_TYPE renderer) {
        pickerView.renderer = renderer;
        return this;
    }

    public ColorPickerDialogBuilder setDensity(int density) {
        pickerView.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setColorChangeListener(final ColorChangeListener listener) {
        pickerView.listener = new ColorPickerView.OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                listener.onColorChanged(color);
            }
        };
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, final ColorPickedListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // In this stub, the array holds only the selected colour, unlike the flask
                // colorpicker, which passes every colour of the picker's colour slots.
                listener.onColorSelected(dialog, pickerView.selectedColor, new Integer[]{pickerView.selectedColor});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        return builder.create();
    }
}
