/*
 * Lets the user pick device images for the next screen. loadAlbums reads MediaStore into
 * per-bucket albums plus a final entry holding one tile per album, and the grid shows either those
 * tiles or one album's images. A tap in an album appends the image to a footer strip and to the
 * index-aligned selectedIds and selectedPositions lists, and bumps that grid item's selectedCount;
 * deletes reverse all three. Every reload builds new items, so counters come back only when
 * applySelectedCounts runs after loadAlbums. Remove-all and Next act only once the ad callback
 * closes, and Next hands the ids to the SelectionListener or removes the fragment.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.ArrayList;
import java.util.List;

public class GalleryFragment3 extends Fragment implements AdapterView.OnItemClickListener {
    public static int defaultMaxCount = 9;
    /**
     * Limit that setCircular puts back into maxCount before checking the selection against it.
     */
    public static int defaultLimit = 9;
    /**
     * Cap on picked images, checked in onItemClick against the number of footer views; the limit
     * label displays it.
     */
    public int maxCount = 9;
    /**
     * openNext needs strictly more selections than this; with 0, one image is enough, and the
     * toast asks for minCount + 1.
     */
    public int minCount = 0;
    public Context context;
    public Activity activity;
    public GridView gridView;
    public ImageView backButton;
    public TextView maxText;
    public TextView nextButton;
    public TextView selectedCountLabel;
    public TextView removeAllButton;
    public TextView headerText;
    public LinearLayout selectedContainer;
    /**
     * Index into albums of the album shown when albumListMode is false. It is set by a tile tap or
     * setSelectionMode, and bounds-checked before use because a reload can shrink the list.
     */
    public int selectedAlbumIndex;
    public GalleryAdapter adapter;
    /**
     * Holds one entry per image bucket, ordered by each bucket's newest image, plus a trailing
     * entry whose items are the album tiles. After loadAlbums the list is never empty, so size() -
     * 1 names the tiles.
     */
    public List<RequestData> albums;
    public Animation slideInAnimation;
    /**
     * Set by resetSelection(true); the next successful pick then calls openNext at once and clears
     * the flag.
     */
    public boolean pendingNext = false;
    /**
     * Grid scroll state taken in onResume before the grid gets a new adapter, and restored from a
     * posted runnable.
     */
    public Parcelable listState;
    /**
     * Image ids in pick order, one per footer view at the same index; the same id appears again if
     * the image is tapped again.
     */
    public List<Long> selectedIds = new ArrayList<>();
    /**
     * Holds the orientation of each selected image, index-aligned with selectedIds; openNext sends
     * it as the orientations array.
     */
    public List<Integer> selectedPositions = new ArrayList<>();
    public boolean multiSelect = false;
    /**
     * True while the grid shows album tiles. Item taps then open an album, and Back leaves the
     * screen instead of returning to the tiles.
     */
    public boolean albumListMode = true;
    public boolean circular = false;
    public boolean square = false;
    public SelectionListener selectionListener;
    /**
     * Album opened first when album selection is off: the one with the newest image.
     */
    public static final int DEFAULT_SELECTION_MODE = 0;
    public boolean cameraPurpose = false;
    public boolean showLimitNotification = true;
    /**
     * Ids of every image found by the last load, newest first.
     */
    public List<Long> photos = new ArrayList<>();
    /**
     * Single click handler for back, per-item delete, the count label, remove-all and next,
     * dispatched on the clicked view's id.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {

        @SuppressLint("WrongConstant")
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.imageBack) {
                // finish() runs only when handleBack reports the album tiles were already shown.
                if (handleBack()) {
                    getActivity().finish();
                }
            }
            if (id == R.id.imageView_delete) {
                View parent = (View) v.getParent();
                if (parent != null && (parent.getParent() != null)) {

                    // The delete button's parent is a footer item, and its index in
                    // selectedContainer equals the index in selectedIds and selectedPositions,
                    // since onItemClick adds all three together. For example, deleting the second
                    // thumbnail gives pos 1.
                    int pos = ((ViewGroup) parent.getParent()).indexOfChild(parent);

                    selectedContainer.removeView(parent);

                    selectedCountLabel.setText("(" + selectedContainer.getChildCount() + ")");

                    // remove(int) drops by index and returns the removed id, which is then used to
                    // find its grid item.
                    long id2 = selectedIds.remove(pos);

                    selectedPositions.remove(pos);

                    // Null when the current albums no longer contain this image; then only the
                    // selection lists change.
                    Point position = findPosition(id2);

                    if (position != null) {
                        albums.get(position.x).items.get(position.y).selectedCount--;
                        int count = albums.get(position.x).items.get(position.y).selectedCount;
                        // if currently shown, then update counter
                        if (albums.get(position.x).items == adapter.items) {
                            // The counter is updated in place only when the item's cell exists.
                            // The child index is the item index minus the first visible position;
                            // for example, item 14 with first visible 12 is child 2.
                            if (gridView.getFirstVisiblePosition() <= position.y && position.y <= gridView.getLastVisiblePosition() && gridView.getChildAt(position.y - gridView.getFirstVisiblePosition()) != null) {
                                TextView tv = (TextView) gridView.getChildAt(position.y - gridView.getFirstVisiblePosition()).findViewById(R.id.textViewSelectedItemCount);
                                tv.setText("" + count);
                                if (count <= 0 && tv.getVisibility() == View.VISIBLE) {
                                    tv.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                }
            }
            if (id == R.id.gallery_delete_all) {
                if (selectedContainer != null) {
                    if (selectedContainer.getChildCount() != 0) {
                        // Shown only when something is selected: the count and limit labels give
                        // way to the remove-all button. removeAllSelected swaps them back.
                        removeAllButton.setVisibility(View.VISIBLE);
                        maxText.setVisibility(View.INVISIBLE);
                        selectedCountLabel.setVisibility(View.INVISIBLE);
                        removeAllButton.startAnimation(slideInAnimation);
                    }
                }
            }
            if (id == R.id.gallery_remove_all) {
                // Clearing waits for the ad callback's onAdClosed.
                AdManager.getInstance().showAd(getActivity(), new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        removeAllSelected();
                    }
                });

            }
            // openNext runs only from onAdClosed, like remove-all.
            if (id == R.id.gallery_next) {
                AdManager.getInstance().showAd(getActivity(), new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        openNext();
                    }
                });
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (gridView != null) {
            // save listview state position
            try {
                // Captured before setupGrid installs a new adapter, so the album's scroll position
                // can be put back afterwards.
                listState = gridView.onSaveInstanceState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadAlbums();
        // Re-adds the selection counts onto the items loadAlbums has just built.
        applySelectedCounts();
        // setupGrid starts on the album tiles; the block below switches back to the open album.
        setupGrid();

        if (!albumListMode) {
            if (albums != null) {
                if (selectedAlbumIndex >= 0 && selectedAlbumIndex < albums.size()) {
                    adapter.items = albums.get(selectedAlbumIndex).items;
                    headerText.setText(albums.get(selectedAlbumIndex).name);

                    // restore listview position
                    if (gridView != null) {
                        // Posted to the view's message queue so the restore runs after this method
                        // has returned and the data change below has been applied.
                        gridView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listState != null) {
                                    Log.d("GalleryActivity", "trying to restore listview state..");
                                    gridView.onRestoreInstanceState(listState);
                                }
                            }
                        });
                    }
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * When already on the album tiles, this tells the listener and returns true so the caller
     * finishes the activity. Otherwise it goes back from an album to the tiles and returns false.
     */
    public boolean handleBack() {
        if (albumListMode) {
            if (selectionListener != null) selectionListener.onBack();
            return true;
        }
        gridView.setNumColumns(3);
        adapter.items = albums.get(albums.size() - 1).items;
        adapter.notifyDataSetChanged();
        gridView.smoothScrollToPosition(0);
        albumListMode = true;
        headerText.setText(getString(R.string.gallery_select_an_album));
        return false;
    }

    /**
     * Builds one grid item per image of the album at pos, pairing imageIds and orientations by
     * index. loadAlbums keeps the two lists the same length by adding to both for each row.
     */
    public final List<ThumbnailRequest> buildItems(int pos) {
        List<ThumbnailRequest> items = new ArrayList<>();

        RequestData album = albums.get(pos);
        List<Long> bc = album.imageIds;
        List<Integer> bo = album.orientations;

        for (int j = 0; j < bc.size(); j++) {

            items.add(new ThumbnailRequest(activity, "", "", false, bc.get(j), bo.get(j), null));
        }
        return items;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    /**
     * Rebuilds albums and photos from MediaStore on every call, discarding all previous items and
     * their counters; it returns true in every case.
     */
    public final boolean loadAlbums() {
        albums = new ArrayList<>();
        photos = new ArrayList<>();

        List<Integer> buckets = new ArrayList<>();

        ContentResolver cr = context.getContentResolver();
        // the selection closes the WHERE clause early to append a GROUP BY
        Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media._ID, MediaStore.Images.Media.ORIENTATION},
                "1) GROUP BY 1,(2",
                null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC");

        // Rows come newest first by DATE_MODIFIED, so each bucket's first row is its newest image.
        if (cur != null && cur.moveToFirst()) {
            int dn = cur.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bi = cur.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int image_id = cur.getColumnIndex(MediaStore.Images.Media._ID);
            int bo = cur.getColumnIndex(MediaStore.Images.Media.ORIENTATION);
            do {
                RequestData album = new RequestData();
                album.bucketId = cur.getInt(bi);
                // For a bucket already seen, the fresh RequestData is dropped and the row goes to
                // the existing album at the same index in buckets; this keeps buckets and albums
                // aligned.
                if (buckets.contains(album.bucketId)) {
                    album = albums.get(buckets.indexOf(album.bucketId));
                    album.imageIds.add(cur.getLong(image_id));
                } else {
                    String bn = cur.getString(dn);
                    buckets.add(album.bucketId);
                    album.name = bn;
                    // The first row of a bucket, its newest image, becomes the cover.
                    album.coverImageId = cur.getLong(image_id);
                    album.imageIds.add(album.coverImageId);
                    albums.add(album);
                }
                photos.add(cur.getLong(image_id));
                // The orientation is added to whichever album took the id, keeping orientations
                // index-aligned with imageIds.
                album.orientations.add(cur.getInt(bo));
            } while (cur.moveToNext());

            List<ThumbnailRequest> items1 = new ArrayList<>();

            for (int i = 0; i < albums.size(); i++) {

                // One tile per album, in album order, with name, image count and the cover's
                // orientation; so a tile's position equals its album index in onItemClick.
                items1.add(new ThumbnailRequest(activity, albums.get(i).name, "" + albums.get(i).imageIds.size(), true, albums.get(i).coverImageId, albums.get(i).orientations.get(0), null));
            }
            // This trailing entry holds only the tiles; loops over real albums stop at size() - 1
            // to skip it.
            albums.add(new RequestData());
            albums.get(albums.size() - 1).items = items1;
            for (int i = 0; i < albums.size() - 1; i++) {
                List<ThumbnailRequest> items = buildItems(i);
                albums.get(i).items = items;
            }
        } else {
            // With no cursor or no rows, albums is empty here, so the result is a single tile
            // entry with no tiles.
            List<ThumbnailRequest> items1 = new ArrayList<>();

            for (int i = 0; i < albums.size(); i++) {

                items1.add(new ThumbnailRequest(activity, albums.get(i).name, "" + albums.get(i).imageIds.size(), true, albums.get(i).coverImageId, albums.get(i).orientations.get(0), null));
            }
            albums.add(new RequestData());
            albums.get(albums.size() - 1).items = items1;
            for (int i = 0; i < albums.size() - 1; i++) {
                List<ThumbnailRequest> items = buildItems(i);
                albums.get(i).items = items;
            }
        }

        if (cur != null) {
            cur.close();
        }

        return true;
    }

    /**
     * Needs more than minCount selections; otherwise it shows a toast and returns.
     */
    public void openNext() {
        if (selectedIds.size() <= minCount) {
            Toast toast = Toast.makeText(context, String.format(getString(R.string.gallery_select_one), (getMinCount() + 1)), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
            toast.show();
            return;
        }
        long[] ids = new long[selectedIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = selectedIds.get(i);
        }
        int[] orientations = new int[selectedIds.size()];
        for (int i = 0; i < orientations.length; i++) {
            orientations[i] = selectedPositions.get(i);
        }

        // Without a listener, leaving just removes this fragment and the selection is not passed
        // on.
        if (selectionListener != null) {
            selectionListener.onSelected(ids, orientations, circular, square, multiSelect);
        } else {
            try {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.remove(this);
                ft.commit();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Clears the whole selection: footer views first, then each selected image's counter, then
     * both lists. It also restores the count and limit labels hidden by the count-label tap, and
     * does nothing while selectedContainer is null, before onCreateView.
     */
    @SuppressLint("WrongConstant")
    public void removeAllSelected() {
        if (selectedContainer != null) {
            selectedContainer.removeAllViews();
            if (selectedIds != null) {
                if (selectedIds.size() > 0) {
                    // An image picked twice is decremented twice, matching its two increments.
                    for (int j = 0; j < selectedIds.size(); j++) {
                        Point position = findPosition(selectedIds.get(j));
                        if (position != null) {
                            albums.get(position.x).items.get(position.y).selectedCount--;
                            int count = albums.get(position.x).items.get(position.y).selectedCount;
                            // if currently shown, then update counter
                            if (albums.get(position.x).items == adapter.items) {
                                if (gridView.getFirstVisiblePosition() <= position.y && position.y <= gridView.getLastVisiblePosition() && gridView.getChildAt(position.y - gridView.getFirstVisiblePosition()) != null) {
                                    TextView tv = (TextView) gridView.getChildAt(position.y - gridView.getFirstVisiblePosition()).findViewById(R.id.textViewSelectedItemCount);
                                    tv.setText("" + count);
                                    if (count <= 0 && tv.getVisibility() == View.VISIBLE) {
                                        tv.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
                if (selectedIds != null) {
                    selectedIds.clear();
                }
            }
            selectedPositions.clear();
            selectedCountLabel.setText("(" + selectedContainer.getChildCount() + ")");
            getView().findViewById(R.id.gallery_remove_all).setVisibility(View.INVISIBLE);
            getView().findViewById(R.id.gallery_max).setVisibility(View.VISIBLE);
            selectedCountLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Remove all selected items in linearlayout
     */
    @SuppressLint("WrongConstant")
    public void resetSelection(boolean next) {
        // With next false, this only clears pendingNext and keeps the selection; with true, it
        // empties the selection and arms the next pick to call openNext.
        pendingNext = next;
        if (pendingNext) {

            if (selectedIds != null) {
                // Walks backwards so each remove(j) leaves the indexes still to visit unchanged.
                for (int j = selectedIds.size() - 1; j >= 0; j--) {
                    long id = selectedIds.remove(j);
                    Point position = findPosition(id);
                    if (position == null) continue;
                    albums.get(position.x).items.get(position.y).selectedCount--;
                    int count = albums.get(position.x).items.get(position.y).selectedCount;
                    // if currently shown, then update counter
                    if (albums.get(position.x).items == adapter.items) {
                        if (gridView.getFirstVisiblePosition() <= position.y && position.y <= gridView.getLastVisiblePosition() && gridView.getChildAt(position.y - gridView.getFirstVisiblePosition()) != null) {
                            TextView tv = (TextView) gridView.getChildAt(position.y - gridView.getFirstVisiblePosition()).findViewById(R.id.textViewSelectedItemCount);
                            tv.setText("" + count);
                            if (count <= 0 && tv.getVisibility() == View.VISIBLE) {
                                tv.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }
            if (selectedPositions != null) {
                selectedPositions.clear();
            }
            if (selectedContainer != null) {
                selectedContainer.removeAllViews();
            }
            if (selectedCountLabel != null) {
                selectedCountLabel.setText("(0)");
            }
        }
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Setup GridView
     */
    public final void setupGrid() {
        // Creates a new adapter on the album tiles on each call; callers that show an album swap
        // adapter.items afterwards.
        gridView = getView().findViewById(R.id.gridView);
        adapter = new GalleryAdapter(context, albums.get(albums.size() - 1).items, gridView);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * True: the gallery opens on the album tiles. False: it opens straight on the album picked by
     * setSelectionMode.
     */
    public void setAlbumSelectionMode(boolean albumSelectionMode) {
        albumListMode = albumSelectionMode;
    }

    /**
     * The album opened when album selection is off, by its index in the newest-first album list.
     */
    public void setSelectionMode(int selectionMode) {
        selectedAlbumIndex = selectionMode;
    }

    /**
     * Kept for the screen that receives the selection (the camera / mirror editor).
     */
    public void setCameraPurpose(boolean cameraPurpose) {
        this.cameraPurpose = cameraPurpose;
    }

    /**
     * Shows or hides the "max" label that tells the selection limit.
     */
    public void setShowLimitNotification(boolean show) {
        showLimitNotification = show;
        if (maxText != null) {
            maxText.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Reloads the device's images (the hub calls it when its Gallery page is shown).
     */
    public void refreshPhotos() {
        if (getView() == null) {
            return;
        }
        loadAlbums();
        applySelectedCounts();
        // Falls back to the tiles when the remembered album index is out of range after the
        // reload.
        boolean inAlbum = !albumListMode && selectedAlbumIndex >= 0 && selectedAlbumIndex < albums.size();
        adapter.items = albums.get(inAlbum ? selectedAlbumIndex : albums.size() - 1).items;
        adapter.notifyDataSetChanged();
    }

    public void setCircular(boolean value) {
        circular = value;
        // Resets the cap to defaultLimit, then clears the whole selection, rather than trimming
        // it, if the selection exceeds the cap.
        setMaxCount(defaultLimit);
        if ((selectedIds != null) && (selectedIds.size() > getMaxCount())) {
            removeAllSelected();
        } else if ((selectedContainer != null) && (selectedContainer.getChildCount() > getMaxCount())) {
            removeAllSelected();
        }
    }

    public void setSquare(boolean value) {
        square = value;
    }

    /**
     * Set maximum select item count
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        if (maxText != null) {
            maxText.setText(String.format(getString(R.string.gallery_lib_max), this.maxCount));
        }
    }

    /**
     * Adds one to the counter of each selected image's item, once per occurrence in selectedIds,
     * on items just built by loadAlbums; ids no longer found are skipped.
     */
    public void applySelectedCounts() {
        if ((selectedIds == null) || (selectedIds.isEmpty())) return;
        for (int j = 0; j < selectedIds.size(); j++) {
            Point position = findPosition(selectedIds.get(j));
            if (position != null) {
                albums.get(position.x).items.get(position.y).selectedCount++;
            }
        }
    }

    /**
     * Returns (album index, item index) of the first item with this bitmapId, searching only real
     * albums and not the tile entry; returns null if none matches.
     */
    public Point findPosition(long id) {
        for (int i = 0; i < albums.size() - 1; i++) {
            List<ThumbnailRequest> item = albums.get(i).items;
            for (int j = 0; j < item.size(); j++) {
                if (item.get(j).bitmapId == id) {

                    return new Point(i, j);
                }
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadAlbums();
        setupGrid();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both fields hold the host activity, used later for the content resolver, thumbnails and
        // toasts.
        this.context = getActivity();
        this.activity = getActivity();
    }

    /**
     * In tile mode the position is an album index; in album mode it is an item index within the
     * open album.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (albumListMode) {
            gridView.setNumColumns(3);
            adapter.items = albums.get(position).items;
            adapter.notifyDataSetChanged();
            gridView.smoothScrollToPosition(0);
            albumListMode = false;
            selectedAlbumIndex = position;
            headerText.setText(albums.get(position).name);
        } else {
            // The cap counts footer views, which are added and removed in step with selectedIds.
            if (selectedContainer.getChildCount() >= maxCount) {
                Toast toast = Toast.makeText(context, String.format(getString(R.string.gallery_no_more), maxCount), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                toast.show();
            } else {
                View holder = LayoutInflater.from(context).inflate(R.layout.footer_item, null);
                holder.findViewById(R.id.imageView_delete).setOnClickListener(clickListener);

                ImageView footerImage = (ImageView) holder.findViewById(R.id.imageView);

                // An out-of-range position falls through silently, and the inflated footer item is
                // never added.
                if (selectedAlbumIndex >= 0 && selectedAlbumIndex < albums.size() && position >= 0 && position < albums.get(selectedAlbumIndex).imageIds.size()) {

                    long imageId = albums.get(selectedAlbumIndex).imageIds.get(position);
                    selectedIds.add(imageId);
                    // The orientation is stored at the same index as the id, which is what
                    // openNext expects.
                    selectedPositions.add(albums.get(selectedAlbumIndex).orientations.get(position));
                    Bitmap bmp = ThumbnailHelper.getThumbnail(context, imageId,
                            albums.get(selectedAlbumIndex).orientations.get(position));
                    if (bmp != null) {
                        footerImage.setImageBitmap(bmp);
                    }
                    selectedContainer.addView(holder);
                    selectedCountLabel.setText("(" + selectedContainer.getChildCount() + ")");

                    // Update selected position's count in GridView
                    adapter.items.get(position).selectedCount++;
                    // counter view inside the clicked grid cell
                    TextView countView = (TextView) view.findViewById(R.id.textViewSelectedItemCount);
                    // view is the tapped cell, so its counter is set directly, without the
                    // visibility checks used on removal.
                    countView.setText("" + adapter.items.get(position).selectedCount);

                    if (countView.getVisibility() == View.INVISIBLE) {
                        countView.setVisibility(View.VISIBLE);
                    }
                    // Armed by resetSelection(true), so the first pick goes straight to openNext.
                    if (pendingNext) {
                        openNext();
                        pendingNext = false;
                    }
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mphh_fragment_gallery_collage, container, false);

        AdManager.getInstance().loadAd(getActivity());

        GalleryInitializer.init(context);
        GalleryInitializer.init(context);

        selectedContainer = (LinearLayout) rootView.findViewById(R.id.selected_image_linear);
        headerText = rootView.findViewById(R.id.textView_header);
        backButton = (ImageView) rootView.findViewById(R.id.imageBack);
        backButton.setOnClickListener(clickListener);
        maxText = (TextView) rootView.findViewById(R.id.gallery_max);
        nextButton = (TextView) rootView.findViewById(R.id.gallery_next);
        nextButton.setOnClickListener(clickListener);
        maxText.setText(String.format(getString(R.string.gallery_lib_max), getMaxCount()));
        maxText.setVisibility(showLimitNotification ? View.VISIBLE : View.INVISIBLE);
        // The count label also reveals remove-all when tapped, so it gets the shared click
        // listener.
        selectedCountLabel = (TextView) rootView.findViewById(R.id.gallery_delete_all);
        removeAllButton = (TextView) rootView.findViewById(R.id.gallery_remove_all);
        slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
        selectedCountLabel.setOnClickListener(clickListener);
        removeAllButton.setOnClickListener(clickListener);
        selectedCountLabel.setText("(" + selectedContainer.getChildCount() + ")");

        return rootView;
    }

    /**
     * Receives the final selection as parallel id and orientation arrays in pick order, together
     * with the shape flags; onBack fires when Back is pressed on the tile view.
     */
    public interface SelectionListener {
        void onSelected(long[] ids, int[] orientations, boolean circular, boolean square, boolean multiSelect);

        void onBack();
    }

}
