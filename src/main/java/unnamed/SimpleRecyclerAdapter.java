/*
 * Adapter with no-op defaults: it reports zero items, returns null from onCreateViewHolder, and
 * has empty bind and release methods.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    @Override
    public void onBindViewHolder(final VH vh, final int i) {
    }

    @Override
    public VH onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        return null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public void release() {
    }
}
