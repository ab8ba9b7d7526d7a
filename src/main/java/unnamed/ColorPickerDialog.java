/*
 * Wraps a MaterialDialog that holds a color picker with SV, opacity, saturation and value bars.
 * The listener gets the color only when OK is pressed; cancel does nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;

public class ColorPickerDialog
{
//Widgets
public MaterialDialog dialog;
/**
 * Set in the constructor and read by the positive callback when OK is pressed.
 */
public ColorPicker cp;

//Variable
public OnColorSelectedListener listener;

@SuppressLint("ResourceType")
public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener listener)
{
    this.listener = listener;

    MaterialDialog.Builder builder = new MaterialDialog.Builder(context);

    builder.customView(R.layout.dialog_color_selector, true);
    builder.positiveText(android.R.string.ok);
    builder.negativeText(android.R.string.cancel);

    builder.callback(new MaterialDialog.ButtonCallback()
    {
        @Override
        public void onNegative(MaterialDialog dialog)
        {
        }

        @Override
        public void onPositive(MaterialDialog dialog)
        {
            // Reads the picker at click time, so the listener gets the latest color, including any
            // opacity chosen on the bar.
            ColorPickerDialog.this.listener.onColorSelected(cp.getColor());
        }
    });

    dialog = builder.build();

    // The picker views exist only after the dialog is built, so all lookups must follow
    // builder.build().
    View view = dialog.getCustomView();
    cp = (ColorPicker) view.findViewById(R.id.picker);

    OpacityBar opacityBar = (OpacityBar) view.findViewById(R.id.opacitybar);
    SaturationBar saturationBar = (SaturationBar) view.findViewById(R.id.saturationbar);
    ValueBar valueBar = (ValueBar) view.findViewById(R.id.valuebar);

    // Each bar is linked to the picker, so moving a bar updates the picker's color.
    cp.addSVBar((SVBar) view.findViewById(R.id.svbar));
    cp.addOpacityBar(opacityBar);
    cp.addSaturationBar(saturationBar);
    cp.addValueBar(valueBar);

    // Sets the current, old-center and new-center colors to the same value, so both halves of the
    // center start out matching.
    cp.setColor(initialColor);
    cp.setOldCenterColor(initialColor);
    cp.setNewCenterColor(initialColor);
}

public void show()
{
    dialog.show();
}

public interface OnColorSelectedListener
{

    void onColorSelected(int color);
}
}
