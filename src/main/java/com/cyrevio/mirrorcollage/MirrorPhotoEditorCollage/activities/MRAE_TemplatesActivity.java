/*
 * Shows the template catalog in three tabs, Free, Premium and My Stuff, over a pager, with a
 * reload button that fetches template settings. onCreate replaces the EditHistory in SessionState
 * and loads stored settings. It then builds the two list fragments from that history's templates
 * and allTemplates lists before starting a reload. A successful reload pushes the lists into the
 * two held fragments and refreshes My Stuff through its static instance. Tabs and pager stay in
 * step both ways, and page changes also toggle the reload button.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments.MRAE_TemplatesFragment;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments.MRAE_TemplatesStuffFragment;

import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabHost;
import it.neokree.materialtabs.MaterialTabListener;

import unnamed.ActivityLauncher;
import unnamed.AdListenerAdapter;
import unnamed.EditHistory;
import unnamed.SessionState;

public class MRAE_TemplatesActivity extends AppCompatActivity implements MaterialTabListener {
    /**
     * Kept so onReloadServerData can push new lists; getItem returns this same object for page 0.
     */
    public MRAE_TemplatesFragment firstFragment;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.ivReload)
    public ImageView ivReload;
    @BindView(R.id.pager)
    public ViewPager pager;
    public TemplatesPagerAdapter pagerAdapter;
    public Resources resources;
    public int savedPage;
    /**
     * Page 1 fragment, built over allTemplates with the flag false.
     */
    public MRAE_TemplatesFragment secondFragment;
    @BindView(R.id.tabHost)
    public MaterialTabHost tabHost;

    /**
     * Fixed at three pages: pages 0 and 1 reuse the held fragments, while page 2 is built new each
     * time the pager asks.
     */
    public class TemplatesPagerAdapter extends FragmentStatePagerAdapter {
        @Override
        public int getCount() {
            return 3;
        }

        public TemplatesPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return MRAE_TemplatesActivity.this.getTabTitle(i);
        }

        @Override
        public Fragment getItem(int i) {
            if (i == 0) {
                return MRAE_TemplatesActivity.this.firstFragment;
            }
            if (i == 1) {
                return MRAE_TemplatesActivity.this.secondFragment;
            }
            // My Stuff receives the activity itself; later it is reached only through
            // MRAE_TemplatesStuffFragment.instance.
            return new MRAE_TemplatesStuffFragment(MRAE_TemplatesActivity.this);
        }
    }

    /**
     * Page 0 uses ic_free, page 1 uses ic_premium, and every other index, 2 included, uses
     * ic_user.
     */
    public final Drawable getTabIcon(int i) {
        if (i == 0) {
            return this.resources.getDrawable(R.mipmap.ic_free);
        }
        if (i != 1) {
            return i != 2 ? this.resources.getDrawable(R.mipmap.ic_user) : this.resources.getDrawable(R.mipmap.ic_user);
        }
        return this.resources.getDrawable(R.mipmap.ic_premium);
    }

    /**
     * Titles exist for indexes 0 to 2, and any other index gives an empty string; the tabs built
     * in onCreate show icons only, so these titles are used only through getPageTitle.
     */
    public String getTabTitle(int i) {
        if (i == 0) {
            return "Free";
        }
        if (i != 1) {
            return i != 2 ? "" : "My Stuff";
        }
        return "Premium";
    }

    public ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        @SuppressLint("WrongConstant")
        public void onPageSelected(int i) {
            tabHost.setSelectedNavigationItem(i);
            ImageView imageView;
            int visibility;
            // The reload button is hidden on My Stuff and shown elsewhere.
            if (i == 2) {
                imageView = ivReload;
                visibility = View.GONE;
            } else {
                imageView = ivReload;
                visibility = View.VISIBLE;
            }
            imageView.setVisibility(visibility);
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mphh_activity_templates);
        ButterKnife.bind(this);
        this.resources = getResources();
        tabHost.setPrimaryColor(getResources().getColor(R.color.backgroundGrayLight));
        ivBack.setColorFilter(resources.getColor(R.color.colorFunction));
        ivReload.setColorFilter(resources.getColor(R.color.colorFunction));
        // A new catalog is created on every onCreate, replacing any held in SessionState.
        SessionState.getInstance().history = new EditHistory();
        ActivityLauncher.loadTemplateSettings();
        firstFragment = new MRAE_TemplatesFragment(SessionState.getInstance().history.templates, true);
        secondFragment = new MRAE_TemplatesFragment(SessionState.getInstance().history.allTemplates, false);
        pagerAdapter = new TemplatesPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setOnPageChangeListener(pageChangeListener);
        // Adds icon tabs in page order, and tab clicks come back through onTabSelected.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            MaterialTab tab = tabHost.newTab();
            tab.setIcon(getTabIcon(i));
            tab.setTabListener(this);
            tabHost.addTab(tab);
        }
        tabHost.setIconColor(resources.getColor(R.color.colorFunction));
        // A reload starts on every onCreate, so the lists are fetched each time the screen opens,
        // unless a load is already running.
        onReloadServerData();
        pager.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onTabSelected(MaterialTab tabHostItem) {
        pager.setCurrentItem(tabHostItem.getPosition());
    }

    @Override
    public void onTabReselected(MaterialTab tabHostItem) {
    }

    @Override
    public void onTabUnselected(MaterialTab tabHostItem) {
    }

    @OnClick({R.id.ivReload})
    public void onReloadServerData() {
        // While a load is in progress nothing happens, so repeated taps start no overlapping
        // fetches and do not restart the spin.
        if (!SessionState.getInstance().history.loadingTemplates) {
            // The spin animation and the primary tint mark the load, and both callbacks reset the
            // tint to colorFunction and clear the animation.
            this.ivReload.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
            this.ivReload.setColorFilter(this.resources.getColor(R.color.colorPrimary));
            ActivityLauncher.fetchTemplateSettings(new AdListenerAdapter() {

                @Override
                public void onSuccess(Object obj) {
                    MRAE_TemplatesActivity.this.ivReload.setColorFilter(MRAE_TemplatesActivity.this.resources.getColor(R.color.colorFunction));
                    MRAE_TemplatesActivity.this.ivReload.clearAnimation();
                    // Both lists are read again from SessionState after the fetch, not from obj.
                    MRAE_TemplatesActivity.this.firstFragment.updateTemplates(SessionState.getInstance().history.templates);
                    MRAE_TemplatesActivity.this.secondFragment.updateTemplates(SessionState.getInstance().history.allTemplates);
                    // My Stuff exists only after page 2 has been built, so the static instance is
                    // checked for null.
                    if (MRAE_TemplatesStuffFragment.instance != null) {
                        MRAE_TemplatesStuffFragment.instance.updateStatus();
                    }
                }

                @Override
                public void onFailure(Object obj) {
                    MRAE_TemplatesActivity.this.ivReload.setColorFilter(MRAE_TemplatesActivity.this.resources.getColor(R.color.colorFunction));
                    MRAE_TemplatesActivity.this.ivReload.clearAnimation();
                }
            });
        }
    }

    /**
     * Static, so it can run without this activity; it refreshes whichever static fragment
     * instances are set and skips any that are null.
     */
    public static void refreshFragments() {
        if (MRAE_TemplatesFragment.primaryInstance != null) {
            MRAE_TemplatesFragment.primaryInstance.refreshAdapter();
        }
        if (MRAE_TemplatesFragment.secondaryInstance != null) {
            MRAE_TemplatesFragment.secondaryInstance.refreshAdapter();
        }
        if (MRAE_TemplatesStuffFragment.instance != null) {
            MRAE_TemplatesStuffFragment.instance.updateStatus();
        }
    }

    @OnClick({R.id.ivBack})
    public void onBack() {
        onBackPressed();
    }
}
