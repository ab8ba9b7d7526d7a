/*
 * Runs a home screen of feature buttons, an auto-advancing promotion pager and a native ad slot.
 * Each feature button first asks AdManager for an interstitial and navigates only from its
 * onAdClosed callback, either by starting an Intent or through a helper that hands an
 * AnalyticsEvent to ActivityLauncher. initAutoScroll builds the handler and runnable that step the
 * pager every autoScrollDelay milliseconds. onPause and onResume gate and restart that loop
 * through isPaused, so initAutoScroll must have run before onResume posts the task. The native ad
 * is requested at the end of onCreateView and rendered into nativeAdContainer by one of two
 * populate methods, and lastAdTime is stamped at the request and at each render.
 */
package unnamed;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.Collage_activities.MRAE_CollageMainActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.ColorSplash_HomeActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_MainActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class PromotionFragment extends Fragment {
    /**
     * Created in initAutoScroll on the calling thread. onResume and advancePromotion post to it,
     * so it stays null until onCreateView has run.
     */
    public Handler handler;
    public PageIndicator promotionIndicator;
    /**
     * Pages for promotionPager. Its size at the moment initAutoScroll runs fixes the index at
     * which auto-scroll wraps back to 0.
     */
    public ArrayList<CommandItem> promotionItems;
    /**
     * The host activity, cast in onCreateView. The click helpers use its loadingDialog and
     * currentEvent.
     */
    public MRAE_MainActivity mainActivity;
    public ViewPager promotionPager;
    public RelativeLayout featureLayout;
    public RelativeLayout rootPromotionLayout;
    public x60 adLoader;
    public RelativeLayout contentTopLayout;
    /**
     * Hidden by the loader's w60 callback and made visible by showInstallAd and showContentAd. The
     * populate methods replace its children.
     */
    public RelativeLayout nativeAdContainer;
    /**
     * Self-reposting step built by initAutoScroll. Each run that is not paused advances the pager
     * and schedules itself again on handler.
     */
    public Runnable autoScrollTask;
    /**
     * Delay in milliseconds between pager steps, 6000 being six seconds. It is static, so a change
     * applies to every instance of this fragment.
     */
    public static int autoScrollDelay = 6000;
    /**
     * Wall-clock milliseconds of the latest ad request or render, set by onCreateView,
     * showInstallAd and showContentAd. onResume measures elapsed time from it.
     */
    public long lastAdTime = 0;
    /**
     * Read by autoScrollTask and advancePromotion. While true, neither advances the pager nor
     * reposts.
     */
    public boolean isPaused = false;



    @Override
    public void onPause() {
        // Only sets the flag; an auto-scroll post already queued still fires and returns early, so
        // the loop stops until onResume posts it again.
        this.isPaused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        boolean enoughTime = false;

        // Despite its name this holds milliseconds. Dividing by 60000 gives minutes, so 90000 ms
        // is 1.5 and sets enoughTime, while exactly 60000 ms is 1 and does not.
        long minutesSinceAd = System.currentTimeMillis() - this.lastAdTime;
        if (((float) minutesSinceAd / 60000.0f) > 1) {
            enoughTime = true;
        }

        // The app settings are fetched only while they are not loaded yet.
        if (!SessionState.getInstance().settings.adsLoaded) {
            // The adapter overrides both callbacks with empty bodies, so nothing here waits on or
            // reacts to the fetch result.
            ActivityLauncher.fetchAdSettings(new AdListenerAdapter() {
                @Override
                public void onSuccess(Object ad) {
                }
                @Override
                public void onFailure(Object ad) {
                }
            });
        }
        // isPaused is cleared before posting so the first run after the delay is not skipped. The
        // handler and task come from initAutoScroll in onCreateView, which the fragment lifecycle
        // calls before onResume.
        this.isPaused = false;
        this.handler.postDelayed(autoScrollTask, (long) autoScrollDelay);
        super.onResume();
    }

    /**
     * Builds the handler and runnable but posts nothing; the loop starts only when onResume or
     * advancePromotion posts autoScrollTask. itemCount is captured once, so later changes to
     * promotionItems do not move the wrap point.
     */
    public final void initAutoScroll(final int itemCount) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, as the main thread does when called from onCreateView.
        this.handler = new Handler();


        this.autoScrollTask = new Runnable() {
            @Override
            public void run() {
                if (isPaused) {
                    return;
                }
                // Wraps from the last page to the first. With itemCount 4, page 3 goes to 0, while
                // page 1 goes to 2 with smooth scrolling.
                if (promotionPager.getCurrentItem() == itemCount - 1) {
                    promotionPager.setCurrentItem(0);
                } else {
                    promotionPager.setCurrentItem(promotionPager.getCurrentItem() + 1, true);
                }
                // Rescheduling at the end keeps one step every autoScrollDelay ms for as long as
                // isPaused stays false.
                PromotionFragment.this.handler.postDelayed(PromotionFragment.this.autoScrollTask, (long) PromotionFragment.autoScrollDelay);

            }
        };
    }

    /**
     * The view argument is unused; only the host activity reaches AdManager.preload, once per
     * onCreateView call.
     */
    public final void trackView(View view) {
        AdManager.getInstance().preload(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is PackageManager.PERMISSION_GRANTED, so the request runs only when write access is
        // missing, and it asks for read and write together. Because ActivityCompat is given the
        // activity, the result goes to the host activity's onRequestPermissionsResult.
        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE");
        if (permissionCheck != 0) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 100);
        }
    }

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        this.rootView = inflater.inflate(R.layout.mphh_fragment_frames_main, container, false);
        trackView(this.rootView);
        this.promotionIndicator = (PageIndicator) this.rootView.findViewById(R.id.indicatorPromotion);
        this.featureLayout = (RelativeLayout) this.rootView.findViewById(R.id.rlFeature);
        this.rootPromotionLayout = (RelativeLayout) this.rootView.findViewById(R.id.rlRootPromotionView);
        this.contentTopLayout = (RelativeLayout) this.rootView.findViewById(R.id.viewContentTop);
        this.nativeAdContainer = (RelativeLayout) this.rootView.findViewById(R.id.viewNativeAd);
        this.promotionPager = (ViewPager) this.rootView.findViewById(R.id.vpPromotion);
        ((LinearLayout) this.rootView.findViewById(R.id.ll_mirror)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { AdManager.getInstance().showInterstitial(getActivity(), new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(PromotionFragment.this.getActivity(), MRAE_CollageMainActivity.class);
                    intent.putExtra("status", 3);
                     PromotionFragment.this.startActivity(intent);
                }
            });

            }
        });

        ((LinearLayout) this.rootView.findViewById(R.id.rlPhotoBlender)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { AdManager.getInstance().showInterstitial(getActivity(), new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    onClickPhotoBlender();
                }
            });
            }
        });
        ((LinearLayout) this.rootView.findViewById(R.id.rlPhotoSquare)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { AdManager.getInstance().showInterstitial(getActivity(), new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    onClickPhotoSquare();
                }
            });
            }
        });
        ((RelativeLayout) this.rootView.findViewById(R.id.rlPhotoFrameMain)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { AdManager.getInstance().showInterstitial(getActivity(), new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(PromotionFragment.this.getActivity(), MRAE_CollageMainActivity.class);
                    intent.putExtra("status", 3);
                     PromotionFragment.this.startActivity(intent);
                }
            });
            }
        });
        ((RelativeLayout) this.rootView.findViewById(R.id.rlPhotoFrame)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { AdManager.getInstance().showInterstitial(getActivity(), new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    onPhotoInPhoto();
                }
            });
            }
        });
        ((RelativeLayout) this.rootView.findViewById(R.id.rlPhotoGrid)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { AdManager.getInstance().showInterstitial(getActivity(), new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    onClickPhotoGrid();
                }
            });
            }
        });
        ((LinearLayout) this.rootView.findViewById(R.id.llPhotoInPhoto)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { AdManager.getInstance().showInterstitial(getActivity(), new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(PromotionFragment.this.getActivity(), ColorSplash_HomeActivity.class);
                     PromotionFragment.this.startActivity(intent);
                }
            });
            }
        });
        ((LinearLayout) this.rootView.findViewById(R.id.llPhotoCutEditor)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { AdManager.getInstance().showInterstitial(getActivity(), new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    onPhotoCutEditor();
                }
            });
            }
        });
        ((LinearLayout) this.rootView.findViewById(R.id.llScrapbook)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { AdManager.getInstance().showInterstitial(getActivity(), new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    onScrapbook();
                }
            });
            }
        });

        // The host must be an MRAE_MainActivity or this cast throws ClassCastException. The click
        // helpers dereference this field.
        this.mainActivity = (MRAE_MainActivity) getActivity();
        // Sets the promotion area to half the screen height by integer division, so a height of
        // 1920 or 1921 gives 960. This must happen before the feature margin below reads the value
        // back.
        this.rootPromotionLayout.getLayoutParams().height = ScreenUtils.getScreenHeight(getActivity()) / 2;
        this.promotionItems = new ArrayList();
        Collections.shuffle(this.promotionItems, new Random(System.nanoTime()));
        // The adapter receives this same list instance, and initAutoScroll reads its size right
        // after, so both work from one list.
        this.promotionPager.setAdapter(new PromoPagerAdapter(getActivity(), this.promotionItems));
        this.promotionIndicator.setViewPager(this.promotionPager);
        initAutoScroll(this.promotionItems.size());
        // measure(0, 0) passes an UNSPECIFIED MeasureSpec of size 0, so the layout reports its
        // wanted height before any layout pass. With a promotion height of 960 and a measured
        // height of 200, the top margin becomes 960 - 100 = 860.
        this.featureLayout.measure(0, 0);
        // Let the feature bar overlap the bottom edge of the promotion area by half its height
        ((RelativeLayout.LayoutParams) this.featureLayout.getLayoutParams()).setMargins(0, this.rootPromotionLayout.getLayoutParams().height - (this.featureLayout.getMeasuredHeight() / 2), 0, 0);
            // The builder gets the context and MRAE_MainActivity.googleNative. showInstallAd and
            // showContentAd are registered as method references, each rendering into
            // nativeAdContainer.
            x60.a adLoaderBuilder = new x60.a(getContext(), MRAE_MainActivity.googleNative);
            adLoaderBuilder.b(this::showInstallAd);
            adLoaderBuilder.c(this::showContentAd);
            // This callback's g(int) sets nativeAdContainer to GONE so the slot takes no space. A
            // later showInstallAd or showContentAd makes it visible again.
            adLoaderBuilder.f(new w60() {
               @Override
               @SuppressLint({"WrongConstant"})
                public void g(int i) {
                    PromotionFragment.this.nativeAdContainer.setVisibility(View.GONE);
                }
              });
              adLoaderBuilder.g(new s70.a().a());
              // The loader is built, kept in adLoader and started with a request from y60.a, so
              // adLoader.a is called once per onCreateView call.
              this.adLoader = adLoaderBuilder.a();
              this.adLoader.a(new  y60.a().d());
        // Records load time so onResume can measure elapsed minutes from here.
        try {
            this.lastAdTime = System.currentTimeMillis();
        } catch (Exception e1) { }

        return this.rootView;
    }

  /**
   * Replaces parent's children with an inflated install-ad view. Each asset is filled in its own
   * try, so a missing view or asset skips only that part while the rest still fill. The view is
   * bound to ad and added to parent only after all assets are set.
   */
  @SuppressLint({"WrongConstant"})
    public final void populateInstallAd(ViewGroup parent, u70 ad) {

        // Clearing first makes a second load replace the previous ad rather than stack on it; if
        // anything below fails, parent stays empty.
        parent.removeAllViews();
        try {
            Context context = parent.getContext();
            getContext();
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE. If the inflated
            // root is not a NativeAppInstallAdView, the cast throws into the outer catch.
            NativeAppInstallAdView adView = (NativeAppInstallAdView) ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.view_native_ad_app_install, null);
            try {
                ImageView logoImg = (ImageView) adView.findViewById(R.id.ivLogo);
                logoImg.setImageDrawable(ad.e().a());
                adView.setIconView(logoImg);
            } catch (Exception e) {
            }
            try {
                TextView title = (TextView) adView.findViewById(R.id.tvHeadline);
                title.setText(ad.d());
                adView.setHeadlineView(title);
            } catch (Exception e2) {

            }
            try {
                TextView advertiser = (TextView) adView.findViewById(R.id.tvAdvertiser);
                advertiser.setText(ad.i());
                adView.setStoreView(advertiser);
            } catch (Exception e3) {
            }
            try {
                TextView f = (TextView) adView.findViewById(R.id.tvActionCall);
            // Normalizes the call-to-action text to one leading capital plus a trailing space, so
            // "INSTALL NOW" becomes "Install now ". An empty text throws at charAt(0) and a null
            // one throws at toString; both are caught, leaving the action view unregistered.
            String str = ad.c().toString();
            String j = str.toLowerCase();
             f.setText(String.valueOf(j.charAt(0)).toUpperCase() + j.subSequence(1, j.length()) + " ");
           adView.setCallToActionView(f);
                // The font is set last, so a missing fonts/Sofia.ttf asset throws only after the
                // text and action view are already set.
                f.setTypeface( Typeface.createFromAsset(getContext().getAssets(), "fonts/Sofia.ttf"));
            } catch (Exception e4) {
            }
                try {
                TextView body = (TextView) adView.findViewById(R.id.tvBody);
                body.setText(ad.b());
                adView.setBodyView(body);
            } catch (Exception e6) {

            }
            try {
                MediaView media = (MediaView) adView.findViewById(R.id.media);
                ImageView coverPhoto = (ImageView) adView.findViewById(R.id.ivCoverPhoto);
                // When ad.j().a() is true, the media view is used and the cover photo is hidden.
                // Otherwise the media view is hidden and the first entry of ad.f() fills the cover
                // photo. If ad.f() is empty, get(0) throws after the media view is already hidden,
                // so neither shows.
                if (ad.j().a()) {
                    coverPhoto.setVisibility(View.GONE);
                    adView.setMediaView(media);
                } else {
                    media.setVisibility(View.GONE);
                    adView.setImageView(coverPhoto);
                    coverPhoto.setImageDrawable(((r70.b) ad.f().get(0)).a());
                    adView.setImageView(coverPhoto);
                }
            } catch (Exception ee7) {
            }
            // Bound after every asset view is registered, and addView follows, so parent receives
            // the ad view fully assembled.
            adView.setNativeAd(ad);
            parent.addView(adView);

        } catch (Exception e7) {
            Log.e("C", e7.getMessage());
        }
    }

    /**
     * Same flow as populateInstallAd, for a content ad, with two differences: the call-to-action
     * text is used as given, and the media block has no try of its own. A failure there therefore
     * skips setNativeAd and addView, leaving parent empty.
     */
    @SuppressLint({"WrongConstant"})
    public final void populateContentAd(ViewGroup parent, v70 ad) {
        parent.removeAllViews();
        try {
            Context context = parent.getContext();
            getContext();
            NativeContentAdView adView = (NativeContentAdView) ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.view_native_ad_content, null);
            try {
                ImageView logoImg = (ImageView) adView.findViewById(R.id.ivLogo);
                // A non-null ad.g() fills and registers the logo view. Otherwise the logo image
                // comes from ad.f() without being registered: the second image when there are two
                // or more, else the first. With three images index 1 is used, with one index 0,
                // and with none get(0) throws and the logo is skipped.
                if (ad.g() != null) {
                    logoImg.setImageDrawable(ad.g().a());
                    adView.setLogoView(logoImg);
                } else {
                    logoImg.setImageDrawable((ad.f().size() > 1 ? (r70.b) ad.f().get(1) : (r70.b) ad.f().get(0)).a());
                }
            } catch (Exception e) { }
            try {
                TextView title = (TextView) adView.findViewById(R.id.tvHeadline);
                title.setText(ad.e());
                adView.setHeadlineView(title);
            } catch (Exception e2) { }
            try {
                TextView advertiser = (TextView) adView.findViewById(R.id.tvAdvertiser);
                advertiser.setText(ad.b());
                adView.setAdvertiserView(advertiser);
            } catch (Exception e3) { }
            try {
                TextView f = (TextView) adView.findViewById(R.id.tvActionCall);
                f.setText(ad.d() );
                adView.setCallToActionView(f);
                f.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Sofia.ttf"));
            } catch (Exception e4) { }
            try {
                TextView body = (TextView) adView.findViewById(R.id.tvBody);
                body.setText(ad.c());
                adView.setBodyView(body);
            } catch (Exception e5) { }
                MediaView mediaView = (MediaView) adView.findViewById(R.id.media);
                ImageView imageView = (ImageView) adView.findViewById(R.id.ivCoverPhoto);
                if (ad.h().a()) {
                    imageView.setVisibility(View.GONE);
                    adView.setMediaView(mediaView);
                } else {
                    mediaView.setVisibility(View.GONE);
                    adView.setImageView(imageView);
                    imageView.setImageDrawable(((r70.b) ad.f().get(0)).a());
                    adView.setImageView(imageView);
                }
            adView.setNativeAd(ad);
            parent.addView(adView);
        } catch (Exception e6) {
            Log.e("C", e6.getMessage());
        }
    }

    /**
     * Makes the slot visible before populating, so a failed populate leaves a visible but empty
     * container. lastAdTime is then stamped for the elapsed check in onResume.
     */
    @SuppressLint({"WrongConstant"})
    public void showInstallAd(u70 item) {
        this.nativeAdContainer.setVisibility(View.VISIBLE);
        populateInstallAd(this.nativeAdContainer, item);
        try {
            this.lastAdTime = System.currentTimeMillis();
        } catch (Exception e) { }
    }

    /**
     * Content-ad counterpart of showInstallAd, with the same order of visibility, populate and
     * timestamp.
     */
    @SuppressLint({"WrongConstant"})
    public void showContentAd(v70 item) {
        this.nativeAdContainer.setVisibility(View.VISIBLE);
        populateContentAd(this.nativeAdContainer, item);
        try {
            this.lastAdTime = System.currentTimeMillis();
        } catch (Exception e) { }
    }

    /**
     * Performs one auto-scroll step by hand and then posts autoScrollTask, so the regular loop
     * continues from the new page; while paused it does nothing. handler and autoScrollTask start
     * null, so initAutoScroll must have run first. With itemCount 3, page 2 goes to 0.
     */
    public void advancePromotion(int itemCount) {
        if (!this.isPaused) {
            if (this.promotionPager.getCurrentItem() == itemCount - 1) {
                this.promotionPager.setCurrentItem(0);
            } else {
                this.promotionPager.setCurrentItem(this.promotionPager.getCurrentItem() + 1, true);
            }
            this.handler.postDelayed(this.autoScrollTask, (long) autoScrollDelay);
        }
    }

    /**
     * Shows the host's loading dialog, stores the event in mainActivity.currentEvent and passes
     * that same value to ActivityLauncher.launch. onClickPhotoSquare, onPhotoCutEditor,
     * onPhotoInPhoto and onScrapbook follow the same three steps, each with its own event.
     */
    public void onClickPhotoBlender() {
        mainActivity.loadingDialog.show();
        mainActivity.currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_BLENDER;
        ActivityLauncher.launch(getActivity(), mainActivity.currentEvent);
    }

    /**
     * Unlike the other helpers, it shows no loading dialog and sets no event; it opens
     * MRAE_CollageMainActivity directly with status 1.
     */
    public void onClickPhotoGrid() {
        Intent intent = new Intent(this.getActivity(), MRAE_CollageMainActivity.class);
        intent.putExtra("status", 1);
         PromotionFragment.this.startActivity(intent);


    }
    public void onClickPhotoSquare() {
        mainActivity.loadingDialog.show();
        mainActivity.currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_SQUARE;
        ActivityLauncher.launch(getActivity(), mainActivity.currentEvent);
    }
    public void onPhotoCutEditor() {
        mainActivity.loadingDialog.show();
        mainActivity.currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_CUT_EDITOR;
        ActivityLauncher.launch(getActivity(), mainActivity.currentEvent);
    }
    public void onPhotoInPhoto() {
        mainActivity.loadingDialog.show();
        mainActivity.currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_IN_PHOTO;
        ActivityLauncher.launch(getActivity(), mainActivity.currentEvent);
    }
    public void onScrapbook() {
        mainActivity.loadingDialog.show();
        mainActivity.currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_SCRAPBOOK;
        ActivityLauncher.launch(getActivity(), mainActivity.currentEvent);
    }
}
