/*
 * Drives the home screen: a promotion pager that advances by itself, a row of feature tiles that
 * each open an editor through ActivityLauncher, and a storage permission prompt at creation.
 * onCreateView binds the views, sizes the promotion area, builds the pager and its indicator, and
 * prepares the slide Runnable. onResume then starts the timer, and onPause stops it through the
 * paused flag. Every tile shows the host activity's loading dialog, records its event on the
 * activity and launches it, so the host must be MRAE_MainActivity.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import unnamed.ActivityLauncher;
import unnamed.AdListenerAdapter;
import unnamed.AnalyticsEvent;
import unnamed.SessionState;
import androidx.core.content.ContextCompat;
import unnamed.CommandItem;
import unnamed.PageIndicator;
import androidx.core.app.ActivityCompat;
import unnamed.PromoPagerAdapter;

public class MRAE_MainFragment extends Fragment {
    public ArrayList<CommandItem> promotionItems;
    public long lastResumeTime = 0;
    /**
     * Set in onPause and cleared in onResume. advancePromotion checks it, so the slide chain ends
     * at the first tick after the fragment pauses.
     */
    public boolean paused = false;
    public View rootView;

    @BindView(R.id.indicatorPromotion)
    public PageIndicator indicatorPromotion;
    @BindView(R.id.rlFeature)
    public RelativeLayout rlFeature;
    @BindView(R.id.rlRootPromotionView)
    public RelativeLayout rlRootPromotionView;
    @BindView(R.id.viewContentTop)
    public RelativeLayout viewContentTop;
    @BindView(R.id.viewNativeAd)
    public RelativeLayout viewNativeAd;
    @BindView(R.id.vpPromotion)
    public ViewPager vpPromotion;

    /**
     * Both are created by setupSlideshow during onCreateView and must exist before onResume posts
     * the Runnable.
     */
    public Handler handler;
    public Runnable slideRunnable;


    /**
     * Delay between automatic slides, 6000 ms or six seconds. It is used for the first post in
     * onResume and for every repost.
     */
    public static int slideIntervalMillis = 6000;

    /**
     * Host activity, cast in onCreateView. The click handlers use its loadingDialog and
     * currentEvent fields.
     */
    public MRAE_MainActivity mainActivity;


    public void onPause()
    {
        paused = true;
        super.onPause();
    }

    public void onResume()
    {
        final float diff = (System.currentTimeMillis() - lastResumeTime)/60000.0f;

        // Ad settings are fetched only while SessionState reports them as not loaded. Both
        // callbacks are empty, so this fragment does not react to the outcome.
        if(!SessionState.getInstance().settings.adsLoaded)
        {
            ActivityLauncher.fetchAdSettings(new AdListenerAdapter() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(Object o) {
            }
        });
        }
        paused = false;
        // Restarts the slide chain, which advancePromotion keeps alive by reposting itself.
        handler.postDelayed(slideRunnable, slideIntervalMillis);
        super.onResume();
    }

    /**
     * n is the number of promotion pages. With n = 3, page 2 wraps back to page 0, and page 0
     * moves to page 1 with a smooth scroll.
     */
    public void advancePromotion(int n) {
        // While paused, nothing moves and nothing is reposted, so the chain stops here until
        // onResume posts it again.
        if (!paused) {
            if (vpPromotion.getCurrentItem() == n - 1) {
                // Start again at the beginning
                vpPromotion.setCurrentItem(0);
            } else {
                vpPromotion.setCurrentItem(vpPromotion.getCurrentItem() + 1, true);
            }

            // Reschedule this runnable once more
            handler.postDelayed(slideRunnable, slideIntervalMillis);
        }
    }

    /**
     * The lambda captures n once, so pages added to the adapter later are not counted by the wrap
     * check.
     */
    public final void setupSlideshow(int n) {
        handler = new Handler();
        slideRunnable = () -> advancePromotion(n);
    }

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Only write access is checked, but read and write are requested together. The answer goes
        // to the host activity's permission callback with request code 100.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.
            PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                getActivity(),
                new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                100
            );
        }
    }


    @OnClick()
    public void onClickPhotoBeauty()
    {

        // Every tile handler below takes the same three steps: show the activity's loading dialog,
        // store the event in mainActivity.currentEvent, then pass that field to
        // ActivityLauncher.launch.
        mainActivity.loadingDialog.show();
        mainActivity.currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_BEAUTY;
        ActivityLauncher.launch(getActivity(), mainActivity.currentEvent);
    }

    @OnClick
    public void onClickPhotoBlender()
    {

        mainActivity.loadingDialog.show();
        mainActivity.currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_BLENDER;
        ActivityLauncher.launch(getActivity(), mainActivity.currentEvent);
    }
    @OnClick
    public void onClickPhotoEditor()
    {
        // Uses the same cut-editor event as onPhotoCutEditor, so both tiles pass the same value to
        // the launcher.
        mainActivity.loadingDialog.show();
        mainActivity.currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_CUT_EDITOR;
        ActivityLauncher.launch(getActivity(), mainActivity.currentEvent);
    }


    @OnClick
    public void onClickPhotoFrame()
    {

        mainActivity.loadingDialog.show();
        mainActivity.currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_FRAME_ONLINE;
        ActivityLauncher.launch(getActivity(), mainActivity.currentEvent);
    }
    @OnClick
    public void onClickPhotoGrid()
    {

        mainActivity.loadingDialog.show();
        mainActivity.currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_GRID;
        ActivityLauncher.launch(getActivity(), mainActivity.currentEvent);
    }
    @OnClick()
    public void onClickPhotoSquare()
    {

        mainActivity.loadingDialog.show();
        mainActivity.currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_SQUARE;
        ActivityLauncher.launch(getActivity(), mainActivity.currentEvent);
    }
    @OnClick
    public void onPhotoCutEditor()
    {

        mainActivity.loadingDialog.show();
        mainActivity.currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_CUT_EDITOR;
        ActivityLauncher.launch(getActivity(), mainActivity.currentEvent);

    }
    @OnClick
    public void onPhotoInPhoto()
    {
        mainActivity.loadingDialog.show();
        mainActivity.currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_IN_PHOTO;
        ActivityLauncher.launch(getActivity(), mainActivity.currentEvent);

    }

    @OnClick
    public void onScrapbook()
    {

        mainActivity.loadingDialog.show();
        mainActivity.currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_SCRAPBOOK;
        ActivityLauncher.launch(getActivity(), mainActivity.currentEvent);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.mphh_fragment_main, container, false);
        ButterKnife.bind(this, rootView);
       // Throws ClassCastException if any other activity hosts this fragment, and every click
       // handler depends on this field.
       mainActivity = (MRAE_MainActivity) this.getActivity();

        // The promotion area gets half of the size SessionState computes for the activity. The
        // feature-bar margin below reads this same height.
        rlRootPromotionView.getLayoutParams().height = SessionState.getInstance().computeSize(getActivity())/2;

        promotionItems = new ArrayList<>();

        // Seeding the Random from nanoTime gives a different page order each time the view is
        // created.
        Collections.shuffle(promotionItems, new Random(System.nanoTime()));

        vpPromotion.setAdapter(
            new PromoPagerAdapter(getActivity(), promotionItems));
        indicatorPromotion.setViewPager(vpPromotion);
        // The page count is taken after the list is built and shuffled. The Runnable is only
        // prepared here; onResume posts it for the first time.
        setupSlideshow(promotionItems.size());
        // place the feature bar half over the bottom edge of the promotion view
        rlFeature.measure(0,0);
        // The measure(0, 0) call just above passes UNSPECIFIED specs, so getMeasuredHeight gives
        // the bar's natural height before layout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlFeature.getLayoutParams();
        // The top margin is the promotion height minus half the bar height. For example, 500 px
        // and a 120 px bar give 440, which leaves 60 px of the bar below the edge.
        params.setMargins(0, rlRootPromotionView.getLayoutParams().height - rlFeature.getMeasuredHeight()/2, 0, 0);
        try
        {
            this.lastResumeTime = System.currentTimeMillis();
        }
        catch (Exception e)
        {
        }
        return rootView;
    }
}
