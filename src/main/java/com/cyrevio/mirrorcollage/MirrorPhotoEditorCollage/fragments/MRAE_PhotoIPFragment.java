package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.AssetListUtils;
import unnamed.Constants;
import unnamed.ListUtils;
import unnamed.PhotoAdapter;
import unnamed.PhotoDownloadDialog;
import unnamed.SessionState;

@SuppressLint("ValidFragment")
public class MRAE_PhotoIPFragment extends Fragment {
    @BindView(R.id.btDownloadAll)
    public Button btDownloadAll;
    @BindView(R.id.listFrames)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tvDownloadComplete)
    public View tvDownloadComplete;
    public Activity activity;
    public boolean downloaded;
    public PhotoAdapter adapter;
    public ArrayList<String> demoPhotos;
    public Activity hostActivity;

    public MRAE_PhotoIPFragment() {
    }

    /**
     * Demo photos that are already on disk are dropped from demoIPContent, the caller's own list,
     * because the field holds that same list rather than a copy.
     */
    public MRAE_PhotoIPFragment(Activity hostActivity, ArrayList<String> demoIPContent) {
        demoPhotos = demoIPContent;
        this.hostActivity = hostActivity;
        // This runs before onCreateView, so hostActivity, not activity, must be set first;
        // activity is still null at this point.
        checkDownloaded();
    }

    public static void showDemoDialogFrom(MRAE_PhotoIPFragment fragment) {
        fragment.showDemoDialog();
    }

    public final void showDemoDialog() {
        // This uses the activity captured in onCreateView, so it must only run after the view has been
        // created.
        Dialog dialog = new PhotoDownloadDialog(activity, demoPhotos);
        dialog.show();
        // The listener is attached after show(). Dismissal re-checks the files and rebuilds the
        // adapter, because checkDownloaded may have shrunk demoPhotos.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            @SuppressLint({"WrongConstant"})
            public void onDismiss(DialogInterface dialog) {
                MRAE_PhotoIPFragment.this.checkDownloaded();
                MRAE_PhotoIPFragment.this.adapter = new PhotoAdapter(MRAE_PhotoIPFragment.this.activity, MRAE_PhotoIPFragment.this.demoPhotos);
                MRAE_PhotoIPFragment.this.mRecyclerView.setAdapter(MRAE_PhotoIPFragment.this.adapter);
                // Only a complete download changes the button. Otherwise the listener set in onCreateView
                // stays, and the user can try again.
                if (MRAE_PhotoIPFragment.this.downloaded) {
                    MRAE_PhotoIPFragment.this.btDownloadAll.setText("DOWNLOADED");
                    MRAE_PhotoIPFragment.this.btDownloadAll.setEnabled(false);
                    MRAE_PhotoIPFragment.this.tvDownloadComplete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // Marks the fragment as fully downloaded unless a demo file is missing; already downloaded ones leave the list.
    public void checkDownloaded() {
        // A missing settings object leaves downloaded true, so with no photoCountLimit the fragment
        // counts as fully downloaded.
        ArrayList downloads = AssetListUtils.listDataItems(hostActivity, AssetListUtils.AssetKind.demo);
        this.downloaded = true;
        if (SessionState.getInstance().settings != null) {
            Integer i = Integer.valueOf(1);
            // Names are checked from 1 up to photoCountLimit inclusive. For example, with photoCountLimit 3 it
            // looks for "1.demo.png", "2.demo.png" and "3.demo.png".
            while (i.intValue() <= SessionState.getInstance().settings.photoCountLimit) {
                if (!ListUtils.containsName(downloads, i + ".demo.png")) {
                    this.downloaded = false;
                } else {
                    // The name on disk is checked without the prefix, but the list entry removed
                    // carries Constants.demoPrefix; both must follow the same naming rule.
                    this.demoPhotos.remove(Constants.demoPrefix + i.toString() + ".demo.png");
                }
                i = Integer.valueOf(i.intValue() + 1);
            }
        }
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mphh_fragment_photo_ip, container, false);
        AdManager.getInstance().preload(getActivity());
        AdManager.getInstance().showBanner(getActivity(), (LinearLayout) view.findViewById(R.id.banner_container));
        // The cached path is cleared every time this view is built.
        SessionState.getInstance().cachePath = null;
        ButterKnife.bind(this, view);
        this.activity = getActivity();
        // A fragment the system rebuilt after a turn lists and checks the demos as the host's pager does.
        if (this.hostActivity == null) {
            this.hostActivity = this.activity;
            this.demoPhotos = AssetListUtils.listDemoImages();
            checkDownloaded();
        }
        // The adapter is given the list that checkDownloaded has already trimmed, so only demos
        // not yet downloaded appear.
        this.adapter = new PhotoAdapter(this.activity, this.demoPhotos);
        this.mRecyclerView.setAdapter(this.adapter);
        // Three columns, with orientation 1 (vertical).
        this.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        if (this.downloaded) {
            this.btDownloadAll.setText("DOWNLOADED");
            this.btDownloadAll.setEnabled(false);
            this.tvDownloadComplete.setVisibility(View.VISIBLE);
        } else {
            // The click listener is set only while something is left to download. After an
            // interstitial closes, the download dialog opens.
            this.btDownloadAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdManager.getInstance().showInterstitial(MRAE_PhotoIPFragment.this.getActivity(), new AdManager.AdCallback() {
                        @Override
                        public void onAdClosed() {
                            MRAE_PhotoIPFragment.showDemoDialogFrom(MRAE_PhotoIPFragment.this);
                        }
                    });
                }
            });
        }
        return view;
    }
}
