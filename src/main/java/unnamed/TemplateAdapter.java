/*
 * Supplies the template list to AdSlotAdapter through entries and fills only content rows:
 * createContentHolder inflates the item layout, and bindContent sets the title and loads the demo
 * image. The list is kept by reference, so callers change it in place and then call refresh to
 * redraw every row.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of templates: each shows its demo from getDir("chumob-templates")/<id>/demo.png and its
 * title; a null entry is an ad slot (AdSlotAdapter).
 */
public class TemplateAdapter extends AdSlotAdapter {
    public ArrayList<Template> templates;

    public TemplateAdapter(Activity activity, ArrayList<Template> templates) {
        super(activity);
        this.templates = templates;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public List<?> entries() {
        // Because this returns the live list, edits to templates show once refresh is called.
        return templates;
    }

    @Override
    public RecyclerView.ViewHolder createContentHolder(ViewGroup parent) {
        return new TemplateViewHolder(inflater.inflate(R.layout.mphh_item_template, parent, false));
    }

    @Override
    public void bindContent(RecyclerView.ViewHolder holder, int position) {
        TemplateViewHolder templateHolder = (TemplateViewHolder) holder;
        Template template = templates.get(position);
        templateHolder.tvTitle.setText(template.getTitle());
        // Clears the recycled row's old picture first, so a previous demo does not show while the
        // new file loads.
        templateHolder.ivDemo.setImageBitmap(null);
        // Mode 0 is MODE_PRIVATE, and getDir creates the folder if it is missing. For example, id
        // "12" gives <app dir>/chumob-templates/12/demo.png.
        File demoFile = new File(activity.getDir("chumob-templates", 0), template.getId() + "/demo.png");
        ImageLoader.with(activity).load(demoFile).into(templateHolder.ivDemo);
    }

    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivDemo;
        public TextView tvTitle;

        public TemplateViewHolder(View itemView) {
            super(itemView);
            ivDemo = (ImageView) itemView.findViewById(R.id.ivTemplateDemo);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTemplateTitle);
        }
    }
}
