/*
 * Lets the user pick an image by album and opens it in ColorSplash_EditorMainPhoto. loadAlbums
 * groups MediaStore rows into one RequestData per bucket and appends a last entry whose items are
 * the album tiles. The grid starts on those tiles; onItemClick swaps the shared adapter to one
 * album's thumbnails, and a second tap opens that image after an interstitial ad. handleBack
 * returns to the tiles, or from the tiles notifies the listener and finishes the activity.
 * onResume reloads everything, reapplies the selection counts and restores the scroll position
 * inside an open album.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.editorcore.ColorSplash_EditorMainPhoto;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class GalleryFragment2 extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Albums in cursor order, followed by one extra entry whose items are the album tiles; a
     * tile's index in that last list equals its album's index here.
     */
    public List<RequestData> albums;
    public GridView gridView;
    public TextView headerView, countView;
    public Context context;
    public Activity activity;
    public LinearLayout selectedContainer;
    /**
     * Limit checked by trimSelection; going over it, in ids or in selected child views, clears the
     * whole selection.
     */
    public int maxSelection = 9;
    /**
     * Holds bitmap ids; each selected id adds one to its thumbnail's selectedCount, and clearing
     * removes one again.
     */
    public List<Long> selectedIds = new ArrayList<>();
    public List<Integer> selectedPositions = new ArrayList<>();
    public ImageView backButton;
    /**
     * True while the grid shows album tiles and false while it shows one album's images;
     * onItemClick and handleBack both branch on it and flip it.
     */
    public boolean albumMode = true;
    public GalleryFragment2.FinishListener listener;
    public AlbumAdapter adapter;
    /**
     * Index into albums of the open album; onItemClick reads its paths and onResume shows its
     * items again.
     */
    public int selectedAlbum;
    /**
     * Grid state saved in onResume before the reload, so the scroll position inside an open album
     * can be put back.
     */
    public Parcelable listState;
    /**
     * Only clicks on the imageBack view do anything; they call handleBack with no toolbar and
     * ignore its result.
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.imageBack){
                Log.d("imageBack=",""+backButton.isActivated());
                handleBack(null);
            }

        }
    };


    public boolean handleToolbarBack(Toolbar toolbar) {
        return this.handleBack(toolbar);
    }


    public void onSelectionChanged(boolean shouldRefresh) {
    }


    /**
     * Does nothing while selectedContainer is null. Otherwise each selected id found in an album
     * lowers that thumbnail's selectedCount by one, and ids not found are skipped. Then both
     * selection lists are emptied and countView shows the container's child count, which is zero
     * after removeAllViews.
     */
    @SuppressLint("WrongConstant")
    public void clearSelection() {
        if (this.selectedContainer != null) {
            this.selectedContainer.removeAllViews();
            if (this.selectedIds != null && this.selectedIds.size() > 0) {

                for (int i = 0; i < this.selectedIds.size(); ++i) {
                    Point result = this.findPosition((Long) this.selectedIds.get(i));
                    if (result != null) {
                        --((RequestData)this.albums.get(result.x)).items.get(result.y).selectedCount;
                        int manageSelectedState = ((RequestData)this.albums.get(result.x)).items.get(result.y).selectedCount;
                    }
                }
            }

            if (this.selectedIds != null) {
                this.selectedIds.clear();
            }

            this.selectedPositions.clear();
            this.countView.setText("(" + this.selectedContainer.getChildCount() + ")");
            this.countView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only when clearPermanently is true, and unlike clearSelection it runs even when
     * selectedContainer is null. Ids are removed from the end backwards, so each remove(index)
     * leaves the indexes still to visit unchanged. The thumbnail of each removed id loses one
     * selectedCount.
     */
    public void deselectAll(boolean clearPermanently) {
        if (clearPermanently) {
            int result;
            Point result2;
            if (this.selectedIds != null) {
                for (result = this.selectedIds.size() - 1; result >= 0; --result) {
                    result2 = this.findPosition((Long) this.selectedIds.remove(result));
                    if (result2 != null) {
                        --((RequestData)this.albums.get(result2.x)).items.get(result2.y).selectedCount;
                        int manageSelectedState = ((RequestData)this.albums.get(result2.x)).items.get(result2.y).selectedCount;
                    }
                }
            }

            if (this.selectedPositions != null) {
                this.selectedPositions.clear();
            }

            if (this.selectedContainer != null) {
                this.selectedContainer.removeAllViews();
            }

            if (this.countView != null) {
                this.countView.setText("(0)");
            }
        }

    }

    public void setListener(GalleryFragment2.FinishListener listener) {
        this.listener = listener;
    }

    /**
     * Must run after loadAlbums because it reads the last albums entry; loadAlbums always appends
     * that entry, so albums is never empty here. A new AlbumAdapter replaces any earlier one and
     * starts on the album tiles.
     */
    public final void setupGrid() {
        this.gridView = (GridView) this.getView().findViewById(R.id.gridView);
        this.adapter = new AlbumAdapter(this.context, ((RequestData)this.albums.get(this.albums.size() - 1)).items, this.gridView);
        this.gridView.setAdapter(this.adapter);
        this.gridView.setOnItemClickListener(this);
    }

    /**
     * Builds one non-album thumbnail for each image of album bucketIndex, with empty title and
     * count text. imageIds, orientations and paths are read at the same index, so they must be the
     * same length; loadAlbums keeps this by adding to all three for every cursor row.
     */
    public final List<ThumbnailRequest> buildAlbumItems(int bucketIndex) {
        List<ThumbnailRequest> thumbnailRequests = new ArrayList();
        RequestData albumInfo = (RequestData)this.albums.get(bucketIndex);
        List<Long> ids = albumInfo.imageIds;
        List<Integer> orientations = albumInfo.orientations;
        List<String> paths = albumInfo.paths;

        for (int i = 0; i < ids.size(); ++i) {
            thumbnailRequests.add(new ThumbnailRequest(this.activity, "", "", false, ((Long) ids.get(i)).longValue(), ((Integer) orientations.get(i)).intValue(), (String) paths.get(i)));
        }

        return thumbnailRequests;
    }

    /**
     * Going over the limit clears everything instead of dropping only the extras: with
     * maxSelection 9, a tenth id empties the whole selection.
     */
    public void trimSelection(boolean shouldNotify) {
        if ((this.selectedIds != null && this.selectedIds.size() > this.maxSelection
                || this.selectedContainer != null && this.selectedContainer.getChildCount() > this.maxSelection)){

            this.clearSelection();
        }

    }

    /**
     * Returns (album index, thumbnail index) of the first match. The search skips the last entry,
     * the overview list, so an album's coverImageId never matches its own overview tile.
     */
    public Point findPosition(long id) {
        for (int j = 0; j < this.albums.size() - 1; ++j) {

            List<ThumbnailRequest> thumbnails = ((RequestData) this.albums.get(j)).items;
            for (int i = 0; i < thumbnails.size(); ++i) {
                if ((thumbnails.get(i)).bitmapId == id) {

                    return new Point(j, i);
                }
            }
        }
        return null;
    }

    /**
     * Raises selectedCount once per selected id after a reload rebuilds the thumbnails, so the counts
     * match selectedIds again.
     */
    public void markSelected() {
        if (this.selectedIds == null || this.selectedIds.isEmpty()){
            return;
        }

        int v;
        for (v = 0; v < this.selectedIds.size(); ++v) {
            Point result = this.findPosition((Long) this.selectedIds.get(v));
            if (result != null) {
                ++((RequestData) this.albums.get(result.x)).items.get(result.y).selectedCount;
            }
        }

    }

    /**
     * Rebuilds albums from scratch on every call and always returns true. Rows come newest first,
     * so the first row seen for a bucket becomes its cover, and that cover sits at index 0 of its
     * lists. Example: rows (bucket A, id 5), (B, 7), (A, 3) give A {5, 3} and B {7}; the tiles
     * read "2" and "1"; albums becomes [A, B, tiles] and A gets two thumbnails.
     */
    public final boolean loadAlbums() {

        this.albums = new ArrayList();
        List<Integer> foundAlbumIds = new ArrayList();
        ContentResolver resolver = this.context.getContentResolver();

        Cursor cursor;

        cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "bucket_display_name", "bucket_id", "_id", "orientation"}, "1) GROUP BY 1,(2", null, "date_modified DESC");


        String displayName;
        if (cursor != null && cursor.moveToFirst()) {
            int displayNameColumn = cursor.getColumnIndex("bucket_display_name");
            int bucketIdColumn = cursor.getColumnIndex("bucket_id");
            int idColumn = cursor.getColumnIndex("_id");
            int orientationColumn = cursor.getColumnIndex("orientation");
            int dataColumn = cursor.getColumnIndex("_data");

            do {
                RequestData albumInfo = new RequestData();
                albumInfo.bucketId = cursor.getInt(bucketIdColumn);
                // foundAlbumIds runs parallel to albums by index, so indexOf on the bucket id
                // finds the album already started; the fresh RequestData made above is then
                // dropped.
                if (foundAlbumIds.contains(albumInfo.bucketId)) {
                    albumInfo = albums.get(foundAlbumIds.indexOf(albumInfo.bucketId));
                    albumInfo.imageIds.add(cursor.getLong(idColumn));
                    albumInfo.paths.add(cursor.getString(dataColumn));
                } else {
                    displayName = cursor.getString(displayNameColumn);
                    foundAlbumIds.add(albumInfo.bucketId);
                    albumInfo.name = displayName;
                    albumInfo.coverImageId = cursor.getLong(idColumn);
                    albumInfo.paths.add(cursor.getString(dataColumn));
                    albumInfo.imageIds.add(albumInfo.coverImageId);
                    this.albums.add(albumInfo);
                }

                // Runs in both branches, so orientations stays as long as imageIds and paths.
                albumInfo.orientations.add(cursor.getInt(orientationColumn));
            } while (cursor.moveToNext());
            cursor.close();

            List<ThumbnailRequest> thumbnailRequests = new ArrayList();

            for (int index = 0; index < this.albums.size(); ++index) {
                // Album tile: true marks it as an album, the text is the image count, and index 0
                // holds the cover's orientation and path because the cover was added first.
                ThumbnailRequest request = new ThumbnailRequest(this.activity, albums.get(index).name, "" + albums.get(index).imageIds.size(), true, albums.get(index).coverImageId, albums.get(index).orientations.get(0), albums.get(index).paths.get(0));
                thumbnailRequests.add(request);
            }

            // The last entry holds the album overview list
            this.albums.add(new RequestData());
            ((RequestData) this.albums.get(this.albums.size() - 1)).items = thumbnailRequests;

            // Stops before the tile entry just appended, so that entry keeps the tile list as its
            // items.
            for (int index = 0; index < this.albums.size() - 1; ++index) {

                ((RequestData) this.albums.get(index)).items = this.buildAlbumItems(index);
            }

            return true;
        } else {

            // Reached when the query returns null or no rows. albums is still empty here, so no
            // tiles are made, and albums ends as one entry with an empty tile list, which gives
            // setupGrid an empty grid.
            if (cursor != null) {
                cursor.close();
            }

            List<ThumbnailRequest> thumbnailRequests = new ArrayList();

            for (int k = 0; k < this.albums.size(); ++k) {
                ThumbnailRequest request = new ThumbnailRequest(this.activity, albums.get(k).name,"" + albums.get(k).imageIds.size(), true, albums.get(k).coverImageId, albums.get(k).orientations.get(0), albums.get(k).paths.get(0));
                thumbnailRequests.add(request);
            }

            this.albums.add(new RequestData());
            ((RequestData) this.albums.get(this.albums.size() - 1)).items = thumbnailRequests;

            for (int k = 0; k < this.albums.size() - 1; ++k) {
                 ((RequestData) this.albums.get(k)).items = this.buildAlbumItems(k);
            }

            return true;
        }
    }

    /**
     * From the tiles, the activity is finished only when a listener is set, and true is returned
     * either way. Inside an album it returns to the tiles in two columns and returns false.
     */
    public boolean handleBack(Toolbar toolbar) {
        if (this.albumMode) {
            if (this.listener != null) {
                this.listener.onFinish();
                activity.finish();
            }

            return true;
        } else {
            this.gridView.setNumColumns(2);
            this.adapter.items = ((RequestData) this.albums.get(this.albums.size() - 1)).items;
            this.adapter.notifyDataSetChanged();
            this.gridView.smoothScrollToPosition(0);
            this.albumMode = true;
            this.headerView.setText(this.getString(R.string.gallery_select_an_album));
            return false;
        }
    }

    /**
     * Loads albums before setupGrid, because setupGrid reads the last albums entry.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.loadAlbums();
        this.setupGrid();
    }

    /**
     * Both fields hold the host activity; loadAlbums gets its ContentResolver from context, and
     * the thumbnails receive activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = getActivity();
        this.activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mphh_colorsplash_fragment_select_image, container, false);
        AdManager.getInstance().init(getActivity());
        AdManager.getInstance().showBanner(getActivity(),(LinearLayout) v.findViewById(R.id.linearAds));
        headerView = (TextView)v.findViewById(R.id.textView_header);
        backButton  = (ImageView)v.findViewById(R.id.imageBack);
        backButton.setOnClickListener(backClickListener);
        return v;
    }


    @Override
    @SuppressLint("WrongConstant")
    public void onItemClick(AdapterView<?> adapter, View view, int i, long l) {
        if (this.albumMode) {
            this.gridView.setNumColumns(3);
            this.adapter.items = ((RequestData) this.albums.get(i)).items;
            this.adapter.notifyDataSetChanged();
            this.gridView.smoothScrollToPosition(0);
            this.albumMode = false;
            this.selectedAlbum = i;
            this.headerView.setText(this.albums.get(i).name);
        } else {
            String path = ((RequestData)this.albums.get(this.selectedAlbum)).paths.get(i);
            // If the file was deleted since the last load, exists fails and a toast is shown
            // instead of opening the editor.
            File file = new File(path);
            if(file.exists())
            {
                // The editor is opened only after the interstitial closes, through the static
                // method startWithPicture(Activity, String) found by reflection.
                AdManager.getInstance().showInterstitial(getActivity(),new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        try {
                            Class c = ColorSplash_EditorMainPhoto.class;
                            Method m = c.getMethod("startWithPicture", new Class[]{Activity.class, String.class});
                            m.invoke(null,new Object[]{(Activity) context, path} );
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
            else
            {
                Toast.makeText(getActivity(),getString(R.string.file_not_exist_gallery),Toast.LENGTH_LONG).show();
            }
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(gridView != null){
            try {
                // Saved before loadAlbums and setupGrid replace the adapter, which loses the
                // scroll position.
                listState = gridView.onSaveInstanceState();
            }
            catch (Exception e){
                e.printStackTrace();
            }

        }
        this.loadAlbums();
        // Must follow loadAlbums, because findPosition searches the newly built albums.
        markSelected();
        setupGrid();
        if(!albumMode){
            // selectedAlbum is checked against the reloaded list, because a reload can change how
            // many albums exist.
            if (albums != null && selectedAlbum >= 0 && selectedAlbum<albums.size()) {
                adapter.items = ((RequestData) this.albums.get(selectedAlbum)).items;
                if (gridView != null) {
                    // Posted so the restore runs on a later pass of the main loop, after the
                    // notifyDataSetChanged below has refreshed the grid.
                    gridView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Restore the previous list state
                            if (listState != null) {
                                Log.d("GalleryActivity", "trying to restore listview state..");
                                gridView.onRestoreInstanceState(listState);
                            }

                        }
                    });
                }
            }
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * handleBack calls this just before it finishes the activity.
     */
    public interface FinishListener {
        void onFinish();
    }
}
