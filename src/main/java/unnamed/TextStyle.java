package unnamed;

import android.graphics.Color;

/**
 * What a text layer was written with, kept so the text can be opened again for editing.
 */
public class TextStyle {
    public String text = "";
    /**
     * Spinner position of the font; 0 is "None", the default typeface.
     */
    public int fontIndex;
    /**
     * A new text starts at size 30, black, with no bold, italic or underline.
     */
    public int textSize = 30;
    public int textColor = Color.BLACK;
    public boolean bold;
    public boolean italic;
    public boolean underline;
}
