/*
 * Spinner adapter that shows each font name in its own typeface. getView and getDropDownView both
 * build their row through createView, which sets the name and the typeface found at the same
 * position. names and typefaces are read by index in parallel, so they must have the same length
 * and order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.ArrayList;

public class FontSpinnerAdapter extends ArrayAdapter<String> {
    public ArrayList<Typeface> typefaces;
    public Context context;

    public ArrayList<String> names;

    public FontSpinnerAdapter(Context context, int resId, int textViewResId, ArrayList<String> names, ArrayList<Typeface> typefaces)
    {
        super(context, resId, textViewResId, names);
        this.context = context;
        this.names = names;
        this.typefaces = typefaces;
    }

    public View createView(int pos) {
        // A new item_spinner row is inflated on every call; the convertView passed to getView is
        // never reused.
        View row = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_spinner, null);

        TextView tvMusicName = (TextView) row.findViewById(R.id.tvFontName);

        tvMusicName.setText(this.names.get(pos));
        // Throws if typefaces is shorter than names at this position.
        tvMusicName.setTypeface(this.typefaces.get(pos));

        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent){
        return createView(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        return createView(position);
    }
}
