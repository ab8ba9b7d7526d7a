/*
 * Adapts the shared layer list to rows, with the selection kept on the Layer objects themselves. A
 * tap on a thumbnail clears every layer's flag, sets the tapped layer's flag, redraws all rows and
 * then passes that layer's view to the callback.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.List;

/**
 * The layer list: one row per layer with its thumbnail and kind, the selected layer marked.
 * Tapping a thumbnail selects that layer and hands its view to the callback.
 */
public class ViewSelector extends ArrayAdapter<Layer> {
    public int resource;
    public List<Layer> layers;
    public Callback callback;

    public ViewSelector(Context context, int resource, List<Layer> layers, Callback callback) {
        super(context, resource, layers);
        this.resource = resource;
        this.layers = layers;
        this.callback = callback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given, so every field below is set again on each call.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        final Layer layer = getItem(position);
        ImageView thumbnail = (ImageView) row.findViewById(R.id.ivLayer);
        thumbnail.setImageBitmap(layer.bitmap);
        ((TextView) row.findViewById(R.id.tvLayerName)).setText(layer.layerType.toString());
        // The background shows the selection, and it must be set on every bind because a recycled
        // row may carry another layer's state.
        row.setBackgroundResource(layer.selected ? R.color.tool_main_pressed : R.color.tool_main);
        // A new listener is set on each bind so that it captures this position's layer. Only the
        // thumbnail responds, not the whole row.
        thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves exactly one layer selected after the tap.
                for (Layer other : layers) {
                    other.selected = false;
                }
                layer.selected = true;
                notifyDataSetChanged();
                callback.onChangedView(layer.view);
            }
        });
        return row;
    }

    public interface Callback {
        void onChangedView(View view);
    }
}
