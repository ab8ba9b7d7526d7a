// Stand-in for the ananas image editor's text editor dialog (obfuscated name): asks for a text and its
// colour, and hands both to the listener when "Done" is pressed.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

public class bg4 {
    public interface TextEditorListener {
        void onDone(String text, int colorCode);
    }

    public final Dialog dialog;
    public final EditText editText;
    public int colorCode;
    public TextEditorListener listener;

    public bg4(Activity activity, String text, int colorCode) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.ananas_dialog_text_editor);
        editText = dialog.findViewById(R.id.add_text_edit_text);
        editText.setText(text);
        setColor(colorCode);
        LinearLayout colors = dialog.findViewById(R.id.add_text_colors);
        String[] names = activity.getResources().getStringArray(R.array.ananas_text_color_names);
        TypedArray values = activity.getResources().obtainTypedArray(R.array.ananas_text_colors);
        for (int i = 0; i < names.length; i++) {
            final int color = values.getColor(i, 0);
            TextView swatch = new TextView(activity);
            swatch.setText(names[i]);
            swatch.setBackgroundColor(color);
            int light = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
            swatch.setTextColor(light > 128 ? Color.BLACK : Color.WHITE);
            swatch.setGravity(Gravity.CENTER);
            swatch.setSingleLine();
            swatch.setTextSize(12);
            swatch.setPadding(0, 24, 0, 24);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setColor(color);
                }
            });
            colors.addView(swatch, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        values.recycle();
        dialog.findViewById(R.id.add_text_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDone(editText.getText().toString(), bg4.this.colorCode);
                }
                dialog.dismiss();
            }
        });
    }

    /** Opens the dialog for a new text. */
    public static bg4 S1(Activity activity) {
        return T1(activity, "", Color.WHITE);
    }

    /** Opens the dialog on an existing text and colour. */
    public static bg4 T1(Activity activity, String text, int colorCode) {
        bg4 editor = new bg4(activity, text, colorCode);
        editor.dialog.show();
        editor.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return editor;
    }

    public void R1(TextEditorListener listener) {
        this.listener = listener;
    }

    public final void setColor(int colorCode) {
        this.colorCode = colorCode;
        editText.setTextColor(colorCode);
    }
}
