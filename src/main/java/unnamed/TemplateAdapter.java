package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.facebook.ads.NativeAdLayout;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of templates: each shows its demo from getDir("chumob-templates")/<id>/demo.png and its
 * title; a null entry is an ad slot, as in ImageAdapter.
 */
public class TemplateAdapter extends RecyclerView.Adapter {
    private static final int TYPE_ADMOB = 0;
    private static final int TYPE_CONTENT = 1;

    public Activity activity;
    public ArrayList<Template> templates;
    public LayoutInflater inflater;

    public TemplateAdapter(Activity activity, ArrayList<Template> templates) {
        this.activity = activity;
        this.templates = templates;
        this.inflater = LayoutInflater.from(activity);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    @Override
    public int getItemViewType(int position) {
        return templates.get(position) == null ? TYPE_ADMOB : TYPE_CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADMOB) {
            return new AdViewHolder(inflater.inflate(R.layout.item_admob, parent, false));
        }
        return new TemplateViewHolder(inflater.inflate(R.layout.mphh_item_template, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TemplateViewHolder) {
            TemplateViewHolder templateHolder = (TemplateViewHolder) holder;
            Template template = templates.get(position);
            templateHolder.tvTitle.setText(template.getTitle());
            templateHolder.ivDemo.setImageBitmap(null);
            File demoFile = new File(activity.getDir("chumob-templates", 0), template.getId() + "/demo.png");
            ImageLoader.with(activity).load(demoFile).into(templateHolder.ivDemo);
        } else if (holder instanceof AdViewHolder) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            AdManager.getInstance().showNativeAd(activity, adViewHolder.adPlaceholder, adViewHolder.nativeAdContainer);
        }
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

    public class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adPlaceholder;
        public NativeAdLayout nativeAdContainer;

        public AdViewHolder(View view) {
            super(view);
            adPlaceholder = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);
            nativeAdContainer = (NativeAdLayout) view.findViewById(R.id.native_ad_containers);
        }
    }
}
