/*
 * RecyclerView adapter that shows a list of apps as an icon and a title, and opens an app's link
 * when its icon is tapped. onCreateViewHolder inflates a row, and the holder looks up its image
 * and text views once. onBindViewHolder then fills them from the list entry at the given position.
 * The adapter reads the list it was handed directly, so changes to that list only show up after a
 * notify call.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.List;

public class AppStoreAdapter extends RecyclerView.Adapter<AppStoreAdapter.AppViewHolder> {
    public Activity activity;
    public LayoutInflater inflater;
    public List<AppInfo> apps;

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView nameView;

        public AppViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder and reused on every bind.
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imglogo);
            this.logoView = imageView;
            TextView textView = (TextView) itemView.findViewById(R.id.txtname);
            this.nameView = textView;
        }
    }

    public AppStoreAdapter(Activity activity, List<AppInfo> appInfoList) {
        this.activity = activity;
        this.apps = appInfoList;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        // Sets the title, then hands the entry's icon URL to the image loader, which fills
        // logoView.
        holder.nameView.setText(this.apps.get(position).getTitle());
        ((ImageRequest) ImageLoader.with(this.activity).load(this.apps.get(position).getIconUrl()).applyOptions()).into(holder.logoView);
        // A new listener replaces the old one on every bind, so a recycled holder opens the link
        // of its current entry, using the position captured at bind time.
        holder.logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no app can handle the VIEW intent for the link, or building the intent
                // throws, a short "App Not Found" toast appears instead of a crash.
                try {
                    AppStoreAdapter.this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppStoreAdapter.this.apps.get(position).getLink())));
                } catch (Exception e) {
                    Toast.makeText(AppStoreAdapter.this.activity, "App Not Found", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(this.inflater.inflate(R.layout.list_appstore_splash, parent, false));
    }
}
