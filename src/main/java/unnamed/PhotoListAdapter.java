/*
 * Feeds a grid of square photo tiles mixed with native ad slots, where a null entry in paths marks
 * an ad slot and any other entry is an image path. Images load asynchronously with a placeholder,
 * and tapping one stores its path in SessionState and leaves the screen through the activity's
 * back handling. Ad slots span the full row in a staggered grid and are filled through AdManager.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_SelectionStickerActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.views.ImageFitSizeView;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;

public class PhotoListAdapter extends RecyclerView.Adapter {
   public Activity activity;
   public LayoutInflater inflater;
   public ArrayList<String> paths;
   public float itemSize;

   @Override
   public int getItemCount() {
      return this.paths.size();
   }

   @Override
   public int getItemViewType(int position) {
      // Type 0 is an ad slot and type 1 an image; onCreateViewHolder picks the layout from this
      // value.
      return this.paths.get(position) == null ? 0 : 1;
   }

   public PhotoListAdapter(Activity activity, ArrayList<String> paths) {
      this.activity = activity;
      this.paths = paths;
      this.inflater = LayoutInflater.from(activity);
      // Each tile's side is a third of the size SessionState computes for this activity.
      this.itemSize = SessionState.getInstance().computeSize(activity) / 3;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch(viewType) {
      case 0:
         return new PhotoListAdapter.AdViewHolder(this.inflater.inflate(R.layout.item_admob, parent, false));
      default:
         return new PhotoListAdapter.ImageViewHolder(this.inflater.inflate(R.layout.item_image_fit, parent, false));
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof PhotoListAdapter.ImageViewHolder) {
         PhotoListAdapter.ImageViewHolder customViewHolder = (PhotoListAdapter.ImageViewHolder)holder;
         // Clears the recycled view's previous bitmap so it doesn't show while the new image
         // loads.
         customViewHolder.image.setImageBitmap(null);
         customViewHolder.image.getLayoutParams().width = (int)this.itemSize;
         customViewHolder.image.getLayoutParams().height = (int)this.itemSize;
         // Width, height and sizeRatio all get the same itemSize value, giving a square tile.
         customViewHolder.image.sizeRatio = this.itemSize;
         // The path rides on the view so the click listener reads the current path even after the
         // holder is rebound.
         customViewHolder.image.caption = this.paths.get(position);
         customViewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The activity passed in must be an MRAE_SelectionStickerActivity, otherwise the
               // cast on the next line throws on click.
               SessionState.getInstance().currentPath = ((ImageFitSizeView)v).caption;
               ((MRAE_SelectionStickerActivity)PhotoListAdapter.this.activity).onBackPressed();
            }
         });
         ImageRequest v = ImageLoader.with(this.activity).load(this.paths.get(position));
         v.placeholder(R.mipmap.ic_process);
         v.into(customViewHolder.image);
      } else if (holder instanceof PhotoListAdapter.AdViewHolder) {
         // Full span makes the ad take every column of a staggered grid; other layout managers
         // skip this step.
         if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams)holder.itemView.getLayoutParams()).setFullSpan(true);
         }

         PhotoListAdapter.AdViewHolder adViewHolder = (PhotoListAdapter.AdViewHolder)holder;
         AdManager.getInstance().showNativeAd(this.activity, adViewHolder.adContainer, adViewHolder.nativeAdLayout);
      }

   }

   public class AdViewHolder extends RecyclerView.ViewHolder {
      public FrameLayout adContainer;
      public NativeAdLayout nativeAdLayout;

      public AdViewHolder(View itemView) {
         super(itemView);
         this.adContainer = (FrameLayout)itemView.findViewById(R.id.fl_adplaceholder);
         this.nativeAdLayout = (NativeAdLayout)itemView.findViewById(R.id.native_ad_containers);
      }
   }

   public class ImageViewHolder extends RecyclerView.ViewHolder {
      public ImageFitSizeView image;

      public ImageViewHolder(View itemView) {
         super(itemView);
         this.image = (ImageFitSizeView)itemView.findViewById(R.id.image);
      }
   }
}
