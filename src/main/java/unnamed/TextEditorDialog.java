/*
 * Builds and drives a dialog for composing styled text. init creates the dialog, setupDialogViews
 * binds its controls, and a delayed task copies the current TextStyle back into them. Toolbar
 * clicks, the size seekbar, the color picker and the font spinner all write into the shared style
 * object and restyle the EditText, and applyTypeface combines the chosen font with the bold and
 * italic flags. On OK the EditText is captured as a bitmap and passed, with the style, to
 * OnTextAddedListener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class TextEditorDialog implements View.OnClickListener {

    public Context context;

    public OnTextAddedListener callback;

    /**
     * These are the EditText's paint flags as inflated. Underline is added to or removed from this
     * base, so turning underline off restores the original flags exactly.
     */
    public int paintFlags;

    public EditText editText;

    public DiscreteSeekBar alphaSeekBar;

    public ImageView boldButton,
            italicButton,
            underlineButton,
            colorButton;

    public Spinner fontSpinner;

    public MaterialDialog dialog;

    /**
     * When a default style is passed, this is the caller's own object. The dialog edits it in
     * place as the user works.
     */
    public TextStyle style;

    /**
     * Spinner position, also used as the index into typefaces. It defaults to 0, the "None" entry
     * whose typeface is null.
     */
    public int fontIndex;

    /**
     * Index-aligned with the spinner's font names, with null at position 0.
     */
    public ArrayList<Typeface> typefaces;

    public interface OnTextAddedListener {

        /**
         * Called when text is added.
         *
         * @param textBitmap a {@link android.graphics.Bitmap} containing the text written on the {@link android.widget.EditText}.
         * @param textStyle  an object that holds style and text data.
         */
        void onTextAdded(Bitmap textBitmap, TextStyle textStyle);

    }

    /**
     * Passes a null style, so init creates a fresh TextStyle.
     */
    public TextEditorDialog(Context context, OnTextAddedListener callback) {
        init(context, callback, null);
    }

    public TextEditorDialog(Context context, OnTextAddedListener callback, TextStyle defaultStyle) {
        init(context, callback, defaultStyle);
    }

    /**
     * Initializes the dialog
     */
    @SuppressLint("ResourceType")
    public final void init(Context context, OnTextAddedListener callback, TextStyle defaultStyle) {
        this.context = context;
        this.callback = callback;

        // Default style
        if (defaultStyle == null) {
            style = new TextStyle();
        } else {
            style = defaultStyle;
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);

        builder.title(context.getString(R.string.dialog_add_text).toUpperCase());
        builder.customView(R.layout.dialog_text_helper, true);
        builder.positiveText(android.R.string.ok);
        builder.negativeText(android.R.string.cancel);
        builder.callback(new MaterialDialog.ButtonCallback() {
                    // Cancel rolls nothing back; style keeps every change made while the dialog
                    // was open.
                    @Override
                    public void onNegative(MaterialDialog dialog) {
                    }

                    // The cursor is hidden before capturing so the caret is not drawn into the
                    // bitmap.
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        // Remove blinking cursor
                        editText.setCursorVisible(false);

                        // Obtain bitmap
                        Bitmap bitmap = ViewUtils.captureView(editText);

                        // Pass data to the object
                        style.text = editText.getText().toString();
                        // The stored index is what restoreStyleDelayed later reselects in the
                        // spinner when this style is reused.
                        style.fontIndex = fontIndex;

                        // Pass data to the callback
                        TextEditorDialog.this.callback.onTextAdded(bitmap, style);
                    }
                });

        // The dialog must be built before setupDialogViews reads its custom layout, and the views
        // must be bound before restoreStyleDelayed touches them.
        dialog = builder.build();
        setupDialogViews();

        // Restore last style
        restoreStyleDelayed();
    }

    /**
     * Obtains the view references from the inflated layout.
     */
    public final void setupDialogViews() {
        View customView = dialog.getCustomView();

        alphaSeekBar = (DiscreteSeekBar) customView.findViewById(R.id.discreteSeekBarAlpha);
        editText = (EditText) customView.findViewById(R.id.editText);
        boldButton = (ImageView) customView.findViewById(R.id.ivBold);
        italicButton = (ImageView) customView.findViewById(R.id.ivItalic);
        underlineButton = (ImageView) customView.findViewById(R.id.ivUnderline);
        colorButton = (ImageView) customView.findViewById(R.id.ivColor);
        fontSpinner = (Spinner) customView.findViewById(R.id.spinner);

        // Customize buttons
        boldButton.setColorFilter(Color.BLACK);
        italicButton.setColorFilter(Color.BLACK);
        underlineButton.setColorFilter(Color.BLACK);

        boldButton.setOnClickListener(this);
        italicButton.setOnClickListener(this);
        underlineButton.setOnClickListener(this);
        colorButton.setOnClickListener(this);

        // Customize SeekBar
        alphaSeekBar.setMax(100);
        alphaSeekBar.setMin(1);
        alphaSeekBar.setOnProgressChangeListener(seekBarListener);

        ArrayList<String> fontNames;
        ArrayList<String> fonts;

        fonts = AssetListUtils.listFonts(context);
        fontNames = new ArrayList<>();
        typefaces = new ArrayList<>();
        // Each font file name must contain a dot. The display name is the text before the first
        // dot, so "Title.ttf" shows as "Title"; a name without a dot makes indexOf return -1, and
        // substring throws.
        for (int i = 0; i < fonts.size(); i++) {
            typefaces.add(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts.get(i)));
            fontNames.add(fonts.get(i).substring(0, fonts.get(i).indexOf(".")));
        }
        // Inserting both at index 0 keeps the lists aligned, so spinner position n maps to
        // typefaces.get(n).
        fontNames.add(0, "None");
        typefaces.add(0, null);

        fontSpinner.setAdapter(new FontSpinnerAdapter(context, R.layout.item_spinner, R.id.tvFontName, fontNames, typefaces));
        fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                // This runs for the user's picks and also for setSelection in restoreStyleDelayed.
                fontIndex = position;
                applyTypeface();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Read after the views are bound and before any underline toggle, so it holds the unstyled
        // flags.
        paintFlags = editText.getPaintFlags();
    }

    /**
     * Shows the dialog.
     */
    public void show() {
        dialog.show();
    }

    /**
     * Listens for changes on SeekBar.
     */
    public DiscreteSeekBar.OnProgressChangeListener seekBarListener = new DiscreteSeekBar.OnProgressChangeListener() {
        @Override
        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
            // Every change updates the EditText and the style together, keeping the size that is
            // saved with the style equal to what is shown.
            editText.setTextSize(value);
            style.textSize = value;
        }

        @Override
        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        }
    };

    /**
     * Updates the bold button based on the current style.
     */
    public void updateBoldButton(View button) {
        // The background goes to the given view, while the color filter always goes to boldButton.
        // Callers pass boldButton itself or the clicked view, which is the same object. Resource 0
        // removes the background.
        if (style.bold) {
            button.setBackgroundResource(R.drawable.background_tool_pressed);
            boldButton.setColorFilter(Color.WHITE);
        } else {
            button.setBackgroundResource(0);
            boldButton.setColorFilter(Color.BLACK);
        }
    }

    /**
     * Updates the italic button based on the current style.
     */
    public void updateItalicButton(View button) {
        if (style.italic) {
            button.setBackgroundResource(R.drawable.background_tool_pressed);
            italicButton.setColorFilter(Color.WHITE);
        } else {
            button.setBackgroundResource(0);
            italicButton.setColorFilter(Color.BLACK);
        }
    }

    /**
     * Updates the underline button and the text paint based on the current style.
     */
    public void updateUnderlineButton(View button) {
        if (style.underline) {
            underlineButton.setColorFilter(Color.WHITE);
            button.setBackgroundResource(R.drawable.background_tool_pressed);
            // Underline lives in the paint flags, not in the typeface style, so applyTypeface
            // leaves it untouched.
            editText.setPaintFlags(paintFlags | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            button.setBackgroundResource(0);
            underlineButton.setColorFilter(Color.BLACK);
            editText.setPaintFlags(paintFlags);
        }
    }

    @Override
    public void onClick(View v) {
        // Bold, italic and underline toggle their flag, refresh their button and fall through to
        // applyTypeface. Color returns early because it changes only the text color.
        switch (v.getId()) {
            case R.id.ivBold:
                style.bold = !style.bold;
                updateBoldButton(v);
                break;

            case R.id.ivItalic:
                style.italic = !style.italic;
                updateItalicButton(v);
                break;

            case R.id.ivUnderline:
                style.underline = !style.underline;
                updateUnderlineButton(v);
                break;

            case R.id.ivColor:
                // The picker opens at the EditText's current color, and the style changes only if
                // a color is selected.
                new ColorPickerDialog(context, editText.getCurrentTextColor(), new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        editText.setTextColor(color);
                        style.textColor = color;
                    }
                }).show();
                return;
        }

        applyTypeface();
    }

    /**
     * Restores the text style after a delay.
     */
    public final void restoreStyleDelayed() {
        // Runs 500 ms later on the spinner's message queue and pushes every saved style field back
        // into the views and buttons.
        fontSpinner.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.setText(style.text);
                editText.setTextSize(style.textSize);
                alphaSeekBar.setProgress(style.textSize);
                editText.setTextColor(style.textColor);
                updateBoldButton(boldButton);
                updateItalicButton(italicButton);
                updateUnderlineButton(underlineButton);
                applyTypeface();
                // Selecting the font applies the spinner's typeface with the current style.
                fontSpinner.setSelection(style.fontIndex);
            }
        }, 500);
    }

    /**
     * Applies the correct typeface based on the style.
     */
    @SuppressLint("WrongConstant")
    public void applyTypeface() {
        // Restyles the typeface of the font chosen in the spinner. Bold together
        // with italic maps to BOLD_ITALIC.
        Typeface typeface = typefaces.get(fontIndex);

        // The two flags select one Typeface style constant. For the "None" entry the typeface is
        // null, and setTypeface then falls back to the default family in that style.
        if (style.bold && style.italic) {
            editText.setTypeface(typeface, Typeface.BOLD_ITALIC);
        } else if (style.bold) {
            editText.setTypeface(typeface, Typeface.BOLD);
        } else if (style.italic) {
            editText.setTypeface(typeface, Typeface.ITALIC);
        } else {
            editText.setTypeface(typeface, Typeface.NORMAL);
        }

        // Forces a redraw with the new typeface.
        editText.invalidate();
    }

}
