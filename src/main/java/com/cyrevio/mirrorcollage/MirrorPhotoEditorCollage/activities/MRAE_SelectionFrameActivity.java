/*
 * Shows frame templates as tabbed pages. onCreate builds the frames list of TemplateCategory
 * entries, creates one pager page and one tab per entry in the same order, and keeps the tab host
 * and the ViewPager in step in both directions. Each page is an MRAE_FrameOnlineFragment given the
 * template image list for its category, or for all categories when the entry's all flag is set.
 * frames must be filled before the adapter is attached, because getCount, getPageTitle and getItem
 * all read it.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments.MRAE_FrameOnlineFragment;

import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabHost;
import it.neokree.materialtabs.MaterialTabListener;

import java.util.ArrayList;

import unnamed.AssetListUtils;
import unnamed.NetworkUtils;
import unnamed.SessionState;
import unnamed.TemplateCategory;

public class MRAE_SelectionFrameActivity extends AppCompatActivity implements MaterialTabListener {
    @BindView(R.id.tabHost)
    public MaterialTabHost tabHost;
    public FramePagerAdapter pagerAdapter;
    public boolean fromFrame;
    public boolean fromOffline;
    public boolean fromPhotoEditor;
    public Resources resources;
    @BindView(R.id.pager)
    public ViewPager pager;
    public ArrayList<TemplateCategory> frames;

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SessionState.getInstance().cachePath = null;
        setContentView(R.layout.mphh_activity_frame_selection);
        ButterKnife.bind(this);
        this.fromFrame = getIntent().getBooleanExtra("EXTRA_FROM_FRAME", false);
        this.fromOffline = getIntent().getBooleanExtra("EXTRA_FROM_OFFLINE", false);
        this.fromPhotoEditor = getIntent().getBooleanExtra("EXTRA_FROM_PHOTO_EDITOR", false);
        TemplateCategory f;
        // Offline mode uses a single all-category titled "Select Frame Effect", which gives one
        // tab listing every template. Otherwise, categories come from the session settings when
        // those are non-empty, and from AssetListUtils.getTemplateCategories when they are not.
        if (this.fromOffline) {
            this.frames = new ArrayList<>();
            f = new TemplateCategory();
            f.all = true;
            f.title = "Select Frame Effect";
            this.frames.add(f);
        } else {
            this.frames = new ArrayList<>();
            if (SessionState.getInstance().settings.frames.size() > 0) {
                this.frames.addAll(SessionState.getInstance().settings.frames);
            } else {
                this.frames.addAll(AssetListUtils.getTemplateCategories());
            }
            // When opened from the photo editor and at least one frame is listed, an extra
            // all-category titled with the app name is inserted at index 0. It becomes the first
            // tab and shifts the others by one: for example, 3 categories become 4 tabs with the
            // combined one at position 0.
            if (this.fromPhotoEditor && AssetListUtils.listFrames(this).size() > 0) {
                f = new TemplateCategory();
                f.all = true;
                f.title = getResources().getString(R.string.app_name);
                this.frames.add(0, f);
            }
        }
        this.resources = getResources();
        this.tabHost.setPrimaryColor(this.resources.getColor(R.color.colorPrimary));
        this.tabHost.setAccentColor(this.resources.getColor(R.color.colorAccent));
        this.pagerAdapter = new FramePagerAdapter(getSupportFragmentManager());
        this.pager.setAdapter(this.pagerAdapter);
        // pageChangeListener is a field initializer, so it is already set when onCreate runs even
        // though it is declared further down.
        this.pager.setOnPageChangeListener(pageChangeListener);
        // Tabs are added in page order so that tab position i matches page i; onTabSelected and
        // onPageSelected both rely on that match.
        int i = 0;
        while (i < this.pagerAdapter.getCount()) {
            MaterialTabHost materialTabHost = this.tabHost;
            MaterialTab newTab = materialTabHost.newTab();
            newTab.setText(this.frames.get(i).title);
            newTab.setTabListener(this);
            materialTabHost.addTab(newTab);
            i++;
        }
        this.tabHost.setIconColor(this.resources.getColor(R.color.colorFunction));
        // The toast only warns; the tabs and pages are still built without a connection.
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, getString(R.string.notification_frame_no_internet), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onTabReselected(MaterialTab tab) {
    }

    @Override
    public void onTabSelected(MaterialTab tab) {
        // Tab position maps straight to the page index.
        this.pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(MaterialTab tab) {
    }

    /**
     * Keeps the highlighted tab in step when the user swipes between pages instead of tapping a
     * tab.
     */
    public ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            MRAE_SelectionFrameActivity.this.tabHost.setSelectedNavigationItem(position);
        }
    };

    /**
     * A FragmentStatePagerAdapter creates fragments on demand and may destroy and recreate them,
     * so getItem can run more than once for the same position and each call builds a fresh image
     * list.
     */
    public class FramePagerAdapter extends FragmentStatePagerAdapter {
        public FramePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return MRAE_SelectionFrameActivity.this.frames.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return MRAE_SelectionFrameActivity.this.frames.get(position).title;
        }

        @Override
        public Fragment getItem(int position) {
            ArrayList<String> images;
            // For an all-category, a null category is passed so that listTemplateImages covers
            // every template rather than one category.
            if (MRAE_SelectionFrameActivity.this.frames.get(position).all) {
                images = AssetListUtils.listTemplateImages(MRAE_SelectionFrameActivity.this, null);
            } else {
                images = AssetListUtils.listTemplateImages(MRAE_SelectionFrameActivity.this, MRAE_SelectionFrameActivity.this.frames.get(position));
            }
            return new MRAE_FrameOnlineFragment(images);
        }
    }
}
