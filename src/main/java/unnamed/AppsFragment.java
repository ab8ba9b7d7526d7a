package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_MainActivity;

/**
 * The hub's "Apps" page: the more-apps list of the ads config, as a grid like the exit screen's.
 */
public class AppsFragment extends Fragment {
    public RecyclerView appsGrid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        appsGrid = new RecyclerView(inflater.getContext());
        appsGrid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        return appsGrid;
    }

    /**
     * The list arrives after the hub's config fetch, so it is read again each time the page shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        appsGrid.setAdapter(new AppStoreAdapter(getActivity(), MRAE_MainActivity.appList));
    }
}
