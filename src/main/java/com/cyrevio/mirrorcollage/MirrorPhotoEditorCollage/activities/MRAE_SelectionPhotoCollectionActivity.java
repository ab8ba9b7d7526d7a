/*
 * Shows three tabs of image paths, with each page a MRAE_PhotoCollectionFragment built from its
 * own list. The MaterialTabHost and the ViewPager keep each other in step: a swipe selects the
 * matching tab through pageChangeListener, and a tab tap moves the pager in onTabSelected. Tabs
 * are added in adapter-position order, so a tab's position always equals its page index.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments.MRAE_PhotoCollectionFragment;

import it.neokree.materialtabs.MaterialTabHost;

import java.io.File;
import java.util.ArrayList;

import unnamed.AssetListUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import it.neokree.materialtabs.MaterialTabListener;
import unnamed.Preferences;
import it.neokree.materialtabs.MaterialTab;

public class MRAE_SelectionPhotoCollectionActivity extends AppCompatActivity implements MaterialTabListener {
    public CollectionPagerAdapter mCollectionPagerAdapter;
    @BindView(R.id.pager)
    public ViewPager pager;
    public Resources resources;
    @BindView(R.id.tabHost)
    public MaterialTabHost tabHost;
    /**
     * Forwards swipes to the tab strip; it is set on the pager in onCreate.
     */
    public ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            tabHost.setSelectedNavigationItem(position);
        }
    };

    /**
     * The icon argument is accepted but not stored; only the title is kept.
     */
    public class TabInfo {
        public String title;

        public TabInfo(String title, int icon) {
            this.title = title;
        }
    }

    public class CollectionPagerAdapter extends FragmentStatePagerAdapter {
        public CollectionPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Fixed page count; the tab loop in onCreate builds one tab for each page.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabInfoAt(position).title;
        }

        @Override
        public Fragment getItem(int position) {
            // Starts empty, so any position not matched below yields a fragment with no paths.
            ArrayList<String> photoList = new ArrayList<>();
            switch (position) {
                case 0:
                    photoList = AssetListUtils.listCollections(MRAE_SelectionPhotoCollectionActivity.this);
                    break;
                case 1:
                    photoList = AssetListUtils.listPhotos(MRAE_SelectionPhotoCollectionActivity.this);
                    // The first entry of the photo list is dropped, so a list of three entries
                    // gives a page of two. An empty list is left untouched.
                    if (photoList.size() > 0) {
                        photoList.remove(0);
                        break;
                    }
                    break;
                case 2:
                    // Collects the absolute path of each file listed in the photo directory, in
                    // the order listFilesIn returns them.
                    for (File createName : Preferences.listFilesIn(Preferences.getPhotoDirectory())) {
                        photoList.add(createName.getAbsolutePath());
                    }
                    break;
                default:
                    break;
            }
            MRAE_PhotoCollectionFragment fragment = new MRAE_PhotoCollectionFragment(photoList);
            return fragment;
        }
    }

    /**
     * Any position past 2 also maps to "Album"; a new TabInfo is built on every call.
     */
    public TabInfo tabInfoAt(int position) {
        switch (position) {
            case 0:
                return new TabInfo("Photo", 0);
            case 1:
                return new TabInfo("Background", 0);
            case 2:
                return new TabInfo("Album", 0);
            default:
                return new TabInfo("Album", 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mphh_activity_selection_photo_collection);
        ButterKnife.bind(this);
        resources = getResources();
        tabHost.setPrimaryColor(resources.getColor(R.color.tool_main));
        tabHost.setAccentColor(resources.getColor(R.color.colorAccent));
        mCollectionPagerAdapter = new CollectionPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(mCollectionPagerAdapter);
        pager.setOnPageChangeListener(pageChangeListener);
        // Tab i is created for page i with this activity as its listener, so tab.getPosition() in
        // onTabSelected is a valid pager index.
        for (int i = 0; i < mCollectionPagerAdapter.getCount(); i++) {
            MaterialTab tab = tabHost.newTab();
            tab.setText(tabInfoAt(i).title);
            tab.setTabListener(this);
            tabHost.addTab(tab);
        }
        tabHost.setIconColor(resources.getColor(R.color.colorFunction));
    }

    @Override
    public void onTabSelected(MaterialTab tab) {
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabReselected(MaterialTab tab) {
    }

    @Override
    public void onTabUnselected(MaterialTab tab) {
    }
}
