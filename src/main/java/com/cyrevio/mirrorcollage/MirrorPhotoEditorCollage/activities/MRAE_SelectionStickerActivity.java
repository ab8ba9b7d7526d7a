/*
 * Shows sticker categories as tabs over a pager of sticker grids, with one page per category. The
 * tab host and pager are kept in step in both directions: choosing a tab calls
 * pager.setCurrentItem, and a page change calls tabHost.setSelectedNavigationItem.
 * stickerCategories is the single list that both the adapter and the tab loop read, so it must be
 * set before the adapter is attached.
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
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments.MRAE_StickerOnlineFragment;

import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabHost;
import it.neokree.materialtabs.MaterialTabListener;

import java.util.ArrayList;

import unnamed.SessionState;
import unnamed.AssetListUtils;
import unnamed.NetworkUtils;
import unnamed.StickerCategory;

public class MRAE_SelectionStickerActivity extends AppCompatActivity implements MaterialTabListener {
    @BindView(R.id.pager)
    public ViewPager pager;
    public StickerPagerAdapter pagerAdapter;
    public Resources resources;
    @BindView(R.id.tabHost)
    public MaterialTabHost tabHost;
    /**
     * Index i into this list is both the page index and the tab position.
     */
    public ArrayList<StickerCategory> stickerCategories;

    /**
     * Page count and titles come straight from stickerCategories, so tab i and page i always name
     * the same category.
     */
    public class StickerPagerAdapter extends FragmentStatePagerAdapter {
        public StickerPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return stickerCategories.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return stickerCategories.get(i).title;
        }

        @Override
        public Fragment getItem(int i) {
            // A new fragment is built from the category's image list each time the pager asks; the
            // state adapter can drop off-screen pages and rebuild them later.
            return new MRAE_StickerOnlineFragment(AssetListUtils.listStickerImages(stickerCategories.get(i)));
        }
    }

    /**
     * Keeps the highlighted tab on the page reached by swiping.
     */
    public ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int i) {
            tabHost.setSelectedNavigationItem(i);
        }
    };

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mphh_activity_sticker_selection);
        ButterKnife.bind(this);
        // Categories held in SessionState win; the asset list is used only when that list is empty.
        this.stickerCategories = SessionState.getInstance().settings.stickers.size() > 0 ? SessionState.getInstance().settings.stickers : AssetListUtils.getStickerCategories();
        this.resources = getResources();
        this.tabHost.setPrimaryColor(this.resources.getColor(R.color.tool_main));
        this.tabHost.setAccentColor(this.resources.getColor(R.color.colorAccent));
        this.pagerAdapter = new StickerPagerAdapter(getSupportFragmentManager());
        this.pager.setAdapter(this.pagerAdapter);
        this.pager.setOnPageChangeListener(this.pageChangeListener);
        // Adds one text tab per adapter page, in the same order, and each tab reports back through
        // onTabSelected.
        for (int i = 0; i < this.pagerAdapter.getCount(); i++) {
            MaterialTab tab = this.tabHost.newTab();
            tab.setText(this.stickerCategories.get(i).title);
            tab.setTabListener(this);
            this.tabHost.addTab(tab);
        }
        this.tabHost.setIconColor(this.resources.getColor(R.color.colorFunction));
        // Without a connection only a long toast is shown; the tabs and pages are still built.
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, getString(R.string.notification_frame_no_internet), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onTabSelected(MaterialTab tabHostItem) {
        // getPosition is the tab's index, which equals the page index.
        this.pager.setCurrentItem(tabHostItem.getPosition());
    }

    @Override
    public void onTabReselected(MaterialTab tabHostItem) {
    }

    @Override
    public void onTabUnselected(MaterialTab tabHostItem) {
    }
}
