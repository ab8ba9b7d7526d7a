/*
 * Hosts a one-page ViewPager linked to a MaterialTabHost. Its single page is an
 * MRAE_PhotoIPFragment built from AssetListUtils.listDemoImages(). Pager and tabs stay in step in
 * both directions: a page change selects the tab at the same index, and a tab selection moves the
 * pager to the tab's position. ButterKnife injects both views. If NetworkUtils reports no
 * connection, a toast warns the user but the screen still loads.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments.MRAE_PhotoIPFragment;

import it.neokree.materialtabs.MaterialTabHost;

import unnamed.AssetListUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import unnamed.NetworkUtils;
import it.neokree.materialtabs.MaterialTabListener;
import it.neokree.materialtabs.MaterialTab;

public class MRAE_DownloadPhotoIPOnlineActivity extends AppCompatActivity implements
        MaterialTabListener {

    public PhotoTemplatesPagerAdapter pagerAdapter;
    public Resources resources;

    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.tabHost)
    public MaterialTabHost tabHost;

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mphh_activity_photo_ip_download);
        // Binding has to follow setContentView and come before any use of tabHost or pager, which
        // stay null until this call fills them.
        ButterKnife.bind(this);

        resources = getResources();
        tabHost.setPrimaryColor(resources.getColor(R.color.tool_main));
        tabHost.setAccentColor(resources.getColor(R.color.colorAccent));

        pagerAdapter = new PhotoTemplatesPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(pageChangeListener);
        // Only one tab is added, matching getCount of 1. Both listeners pass indexes straight
        // through, so tab and page positions have to line up one to one.
        MaterialTab tab = tabHost.newTab();
        tab.setText("Photo in Photo Templates");
        tab.setTabListener(this);
        tabHost.addTab(tab);
        tabHost.setIconColor(resources.getColor(R.color.colorFunction));
        // This is only a warning; nothing here stops or retries the load.
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, getString(R.string.notification_frame_no_internet), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * As a field initializer, this is created during construction, before onCreate, so it is ready
     * when the pager registers it.
     */
    public ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            tabHost.setSelectedNavigationItem(position);
        }
    };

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

    public class PhotoTemplatesPagerAdapter extends FragmentStatePagerAdapter {
        public PhotoTemplatesPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment from the activity and a fresh demo image list. The
            // position is ignored because there is only one page.
            return new MRAE_PhotoIPFragment(MRAE_DownloadPhotoIPOnlineActivity.this, AssetListUtils.listDemoImages());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "Photo in Photo Templates";
        }

        @Override
        public int getCount() {
            // Has to match the number of tabs added in onCreate, or tab and page indexes would
            // diverge.
            return 1;
        }
    }
}
