/*
 * Shows two template grids, downloaded and favourite, as tabs with only one visible at a time. The
 * grids' adapters are given SessionState's history.downloaded and history.favourites lists
 * themselves, and refreshLists rebuilds those lists in place from each template's flags. The
 * chosen tab is stored in the host activity's savedPage, 0 for downloaded, and onCreateView
 * reopens it. Tab clicks reach the show methods through the binding class, and updateStatus reruns
 * the rebuild and the empty-state text.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_TemplatesActivity;

import java.util.Iterator;

import unnamed.ScreenUtils;
import unnamed.SessionState;
import unnamed.TemplateAdapter;
import unnamed.Template;

@SuppressLint("ValidFragment")
public class MRAE_TemplatesStuffFragment extends Fragment {
    /**
     * Assigned at the end of onCreateView, so it points to a fragment only once its views and
     * adapters exist; before that it is null or an earlier fragment.
     */
    public static MRAE_TemplatesStuffFragment instance;
    @BindView(R.id.ivDownload)
    public ImageView ivDownload;
    @BindView(R.id.ivFavourite)
    public ImageView ivFavourite;
    @BindView(R.id.llDownloaded)
    public LinearLayout llDownloaded;
    @BindView(R.id.llFavourite)
    public LinearLayout llFavourite;
    @BindView(R.id.listDownload)
    public RecyclerView mRecyclerViewDownload;
    @BindView(R.id.listFavourite)
    public RecyclerView mRecyclerViewFavourite;
    @BindView(R.id.tvDownload)
    public TextView tvDownload;
    @BindView(R.id.tvFavourite)
    public TextView tvFavourite;
    @BindView(R.id.tvStatusAvailable)
    public TextView tvStatusAvailable;
    public Activity activity;
    public TemplateAdapter downloadAdapter;
    public TemplateAdapter favouriteAdapter;
    /**
     * Set by the one-argument constructor and overwritten in onCreateView by casting the activity,
     * which throws ClassCastException if the host has another type. The tab methods and
     * updateStatus read savedPage through it, so the tab choice lives with the activity.
     */
    public MRAE_TemplatesActivity hostActivity;

    public class StuffSpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public StuffSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Same scheme as in MRAE_TemplatesFragment: bottom spacing always, top spacing for
            // positions 0 and 1, and full spacing on the outer edge with half on the inner one.
            outRect.bottom = this.spacing;
            if (parent.getChildAdapterPosition(view) < 2) {
                outRect.top = this.spacing;
            }
            if (MRAE_TemplatesStuffFragment.this.isLeftColumn(parent.getChildAdapterPosition(view))) {
                outRect.left = this.spacing;
                outRect.right = this.spacing / 2;
                return;
            }
            outRect.left = this.spacing / 2;
            outRect.right = this.spacing;
        }
    }

    /**
     * Both constructors rebuild the shared lists at once. SessionState's history and its
     * templates, allTemplates, downloaded and favourites lists must therefore exist first, or a
     * NullPointerException follows.
     */
    public MRAE_TemplatesStuffFragment() {
        refreshLists();
    }

    public MRAE_TemplatesStuffFragment(MRAE_TemplatesActivity main) {
        this.hostActivity = main;
        refreshLists();
    }

    /**
     * These lists have no placeholder, so plain parity applies: even positions are the left column
     * and odd positions the right.
     */
    public boolean isLeftColumn(int position) {
        if (position % 2 == 0) {
            return true;
        }
        return false;
    }

    @SuppressLint({"WrongConstant", "ResourceType"})
    public final void showDownloaded() {
        // Needs the bound views, an attached fragment for getResources and a non-null
        // hostActivity; it is called from onCreateView and the tab click. The active tab gets a
        // colorPrimary background with white icon and text, and the other tab gets a transparent
        // background with colorPrimary icon and text.
        this.hostActivity.savedPage = 0;
        this.mRecyclerViewFavourite.setVisibility(View.GONE);
        this.mRecyclerViewDownload.setVisibility(View.VISIBLE);
        this.llDownloaded.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        this.llFavourite.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        this.ivDownload.setColorFilter(getResources().getColor(R.color.white));
        this.ivFavourite.setColorFilter(getResources().getColor(R.color.colorPrimary));
        this.tvDownload.setTextColor(getResources().getColor(R.color.white));
        this.tvFavourite.setTextColor(getResources().getColor(R.color.colorPrimary));
        if (SessionState.getInstance().history.downloaded.size() <= 0) {
            this.tvStatusAvailable.setVisibility(View.VISIBLE);
            this.tvStatusAvailable.setText(getResources().getString(R.string.text_no_download_template));
            return;
        }
        this.tvStatusAvailable.setVisibility(View.GONE);
    }

    @SuppressLint({"WrongConstant", "ResourceType"})
    public final void showFavourite() {
        // 1 means favourites. onCreateView and updateStatus read this value to decide which tab and empty
        // text to show.
        this.hostActivity.savedPage = 1;
        // Mirrors showDownloaded with the two tabs' roles swapped, and the empty text depends on
        // the favourites list.
        this.mRecyclerViewDownload.setVisibility(View.GONE);
        this.mRecyclerViewFavourite.setVisibility(View.VISIBLE);
        this.llFavourite.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        this.llDownloaded.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        this.ivFavourite.setColorFilter(getResources().getColor(R.color.white));
        this.ivDownload.setColorFilter(getResources().getColor(R.color.colorPrimary));
        this.tvFavourite.setTextColor(getResources().getColor(R.color.white));
        this.tvDownload.setTextColor(getResources().getColor(R.color.colorPrimary));
        if (SessionState.getInstance().history.favourites.size() <= 0) {
            this.tvStatusAvailable.setVisibility(View.VISIBLE);
            this.tvStatusAvailable.setText(getResources().getString(R.string.text_no_favourite_template));
            return;
        }
        this.tvStatusAvailable.setVisibility(View.GONE);
    }

    // Rebuilds the downloaded and favourite lists from the free and premium templates.
    public final void refreshLists() {
        // Each template is removed and then added back only if its flag is set, so one already
        // present is not doubled and kept ones move to the end in iteration order. Example: with
        // templates A then B, A downloaded and favourite and B only favourite, the result is
        // downloaded [A] and favourites [A, B]. Entries found in neither source list are left
        // where they are, ahead of the re-added ones.
        Iterator it = SessionState.getInstance().history.templates.iterator();
        while (it.hasNext()) {
            Template mTemplate = (Template) it.next();
            SessionState.getInstance().history.downloaded.remove(mTemplate);
            if (mTemplate.isDownloaded()) {
                SessionState.getInstance().history.downloaded.add(mTemplate);
            }
            SessionState.getInstance().history.favourites.remove(mTemplate);
            if (mTemplate.isFavourite()) {
                SessionState.getInstance().history.favourites.add(mTemplate);
            }
        }
        // Premium templates go through the same steps after the free ones, so they end up
        // after them in both lists.
        Iterator it2 = SessionState.getInstance().history.allTemplates.iterator();
        while (it2.hasNext()) {
            Template mTemplate2 = (Template) it2.next();
            SessionState.getInstance().history.downloaded.remove(mTemplate2);
            if (mTemplate2.isDownloaded()) {
                SessionState.getInstance().history.downloaded.add(mTemplate2);
            }
            SessionState.getInstance().history.favourites.remove(mTemplate2);
            if (mTemplate2.isFavourite()) {
                SessionState.getInstance().history.favourites.add(mTemplate2);
            }
        }
    }

    @SuppressLint({"WrongConstant"})
    public void updateStatus() {
        try {
            // refreshLists runs first, so the shared lists are rebuilt even when the adapter calls
            // after it throw.
            refreshLists();
            this.downloadAdapter.refresh();
            this.favouriteAdapter.refresh();
            // This repeats the empty-state rule of showDownloaded and showFavourite without
            // switching tabs. Before onCreateView, the null adapters throw and the exception is swallowed.
            if (this.hostActivity.savedPage == 0 && SessionState.getInstance().history.downloaded.size() <= 0) {
                this.tvStatusAvailable.setVisibility(View.VISIBLE);
                this.tvStatusAvailable.setText(getResources().getString(R.string.text_no_download_template));
            } else if (this.hostActivity.savedPage != 1 || SessionState.getInstance().history.favourites.size() > 0) {
                // Reached when savedPage is 0 with downloads present, 1 with favourites present,
                // or any other value.
                this.tvStatusAvailable.setVisibility(View.GONE);
            } else {
                this.tvStatusAvailable.setVisibility(View.VISIBLE);
                this.tvStatusAvailable.setText(getResources().getString(R.string.text_no_favourite_template));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Bound to the llDownloadedView container, not to llDownloaded, which only carries the tab's
     * highlight colour.
     */
    @OnClick(R.id.llDownloadedView)
    public void onClickDownloadView() {
        showDownloaded();
    }

    @OnClick(R.id.llFavouriteView)
    public void onClickFavouriteView() {
        showFavourite();
    }

    @Override
    @SuppressLint({"LongLogTag"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mphh_fragment_template_stuff, container, false);
        ButterKnife.bind(this, view);
        this.activity = getActivity();
        this.hostActivity = (MRAE_TemplatesActivity) this.activity;
        Log.e("templateDownloadedCopyModelss", "" + SessionState.getInstance().history.downloaded.size());
        // The adapters receive the history lists themselves, which refreshLists and updateStatus
        // later change in place.
        this.downloadAdapter = new TemplateAdapter(this.activity, SessionState.getInstance().history.downloaded);
        this.mRecyclerViewDownload.setAdapter(this.downloadAdapter);
        Log.e("templateFavouriteCopyModels", "" + SessionState.getInstance().history.favourites.size());
        this.favouriteAdapter = new TemplateAdapter(this.activity, SessionState.getInstance().history.favourites);
        this.mRecyclerViewFavourite.setAdapter(this.favouriteAdapter);
        this.mRecyclerViewDownload.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Each RecyclerView gets its own 10 dp decoration converted to pixels. The views are
        // inflated anew on each call, so decorations do not pile up.
        this.mRecyclerViewDownload.addItemDecoration(new StuffSpacingDecoration(ScreenUtils.dpToPx(this.activity, 10.0F)));
        this.mRecyclerViewFavourite.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        this.mRecyclerViewFavourite.addItemDecoration(new StuffSpacingDecoration(ScreenUtils.dpToPx(this.activity, 10.0F)));
        // Any savedPage other than 0 opens the favourites tab.
        if (this.hostActivity.savedPage == 0) {
            showDownloaded();
        } else {
            showFavourite();
        }
        instance = this;
        return view;
    }
}
