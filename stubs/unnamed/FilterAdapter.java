// Stand-in for the ananas image editor's filter list adapter (renamed): one entry per filter of
// PhotoProcessing; a tap applies that filter through EditImageFilterFragment.applyFilter.
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {
    public final EditImageFilterFragment fragment;
    public final LayoutInflater inflater;

    public FilterAdapter(EditImageFilterFragment fragment, Context context) {
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(inflater.inflate(R.layout.ananas_item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.name.setText(PhotoProcessing.NAMES[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.applyFilter(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return PhotoProcessing.NAMES.length;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.filter_name);
        }
    }
}
