/*
 * Hosts the app's main screen: a four-page tab and pager layout, a floating button that opens and
 * closes a tools panel, and click handlers that each show an interstitial ad before launching an
 * editing feature. onCreate binds the views, shows a loading dialog, starts fetchAdConfig and
 * builds the tabs from MainPagerAdapter. When the ad-config request finishes, successfully or not,
 * showAccountAndDismiss writes the saved publisher name into the header and closes the dialog. Ad
 * unit ids and the shuffled app list are kept in static fields that each successful fetch
 * overwrites, and the account name goes through the splash screen's shared preferences.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.common.ColorSplash_AppController;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.Collage_activities.MRAE_CollageMainActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.ColorSplash_HomeActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.MoreApp.MRAE_ExitActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments.MRAESettingsFragment;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments.MRAE_MainFragment;

import it.neokree.materialtabs.MaterialTabHost;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.AppInfo;
import it.neokree.materialtabs.MaterialTab;
import it.neokree.materialtabs.MaterialTabListener;
import com.android.volley.Cache;
import unnamed.LoadingDialog;
import com.android.volley.toolbox.HttpHeaderParser;
import unnamed.ActivityLauncher;
import androidx.core.app.ActivityCompat;
import unnamed.GalleryFragment3;
import com.android.volley.toolbox.JsonObjectRequest;
import unnamed.PromotionFragment;
import com.android.volley.NetworkResponse;
import unnamed.AppsFragment;
import androidx.core.content.ContextCompat;
import unnamed.ShareUtils;
import unnamed.AdManager;
import com.android.volley.ParseError;
import unnamed.RequestQueueHolder;
import com.android.volley.Response;
import unnamed.BackPressTask;
import unnamed.AnalyticsEvent;
import androidx.fragment.app.FragmentManager;

public class MRAE_MainActivity extends AppCompatActivity implements MaterialTabListener {

    /**
     * Read by the adsUrl initializer below, which works only because field initializers run in
     * declaration order; the URL therefore ends in "app_id=137".
     */
    public int APP_ID = 137;

    @BindView(R.id.ivFloatAction)
    public View ivFloatAction;
    @BindView(R.id.rlAllToolsFunction)
    public View rlAllToolsFunction;
    @BindView(R.id.vContainerAllTools)
    public View vContainerAllTools;
    @BindView(R.id.tabHost)
    public MaterialTabHost tabHost;
    @BindView(R.id.pager)
    public ViewPager pager;

    public static int firstAdNetwork;
    /**
     * Static, so these ids outlive any single instance of this activity. They stay empty strings,
     * and firstAdNetwork stays 0, until a fetch parses them.
     */
    public static String googleAppId = "", googleInterstitial = "", googleInterstitial2 = "", googleInterstitial3 = "", googleInterstitial4 = "", googleInterstitial5 = "", googleBanner = "", googleNative = "";
    public static String facebookInterstitial = "", facebookInterstitial2 = "", facebookInterstitial3 = "", facebookInterstitial4 = "", facebookInterstitial5 = "", facebookBanner = "", facebookNative = "";
    public static String appnextId = "";
    /**
     * Replaced by a new list on each successful fetch rather than cleared, so a holder of the old
     * reference keeps the old contents.
     */
    public static List<AppInfo> appList = new ArrayList<>();

    public AnalyticsEvent currentEvent;
    public Resources resources;
    public LoadingDialog loadingDialog;

    /**
     * Rewritten in onCreate before fetchAdConfig runs, so the request never uses this exact
     * string.
     */
    public String adsUrl = "https://www.ads-config.example/myAppAPI/get_ads_n_app.php?app_id=" + APP_ID;
    public MainPagerAdapter pagerAdapter;
    public String accountName = "";
    public TextView accountNameView;

    /**
     * Created once and returned by the adapter for page 1, so the page listener can read its
     * photos and refresh it directly.
     */
    public GalleryFragment3 galleryContainerFragment = new GalleryFragment3();

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            tabHost.setSelectedNavigationItem(position);
            // The empty check reads the photo count before refreshPhotos runs below, so it
            // reflects the previous load, not the refreshed one.
            if (position == 1) {
                if (galleryContainerFragment.photos.size() == 0) {
                    Toast.makeText(MRAE_MainActivity.this, getString(R.string.notification_empty_photo), Toast.LENGTH_SHORT).show();
                }
            }
            if (position == 1) {
                galleryContainerFragment.refreshPhotos();
            }

        }
    };
    /**
     * Kept in step with the pager by onPageSelected; onBackPressed uses it to choose between
     * leaving the screen and returning to page 0.
     */
    public int currentPage =0;


    /**
     * Sends one request whose response fills the static ad ids, saves the account name and
     * rebuilds appList. Each path, success, parse failure or network error, ends in
     * showAccountAndDismiss, which closes the loading dialog opened in onCreate.
     */
    public final void fetchAdConfig() {
        // Method 1 is a Volley POST; the null argument means no JSON body is sent.
        JsonObjectRequest objectRequest = new JsonObjectRequest(1, adsUrl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Any missing key throws JSONException and jumps to the catch, so
                            // fields read before the missing key keep their new values while later
                            // ones keep their old values.
                            JSONObject jsonADObject = response.getJSONObject("AD");

                            firstAdNetwork = jsonADObject.getInt("first_ad_network");

                            appnextId = jsonADObject.getString("appnext_id");


                            googleAppId = jsonADObject.getString("google_appid");
                            googleInterstitial = jsonADObject.getString("google_interstitial");
                            googleInterstitial2 = jsonADObject.getString("google_interstitial2");
                            googleInterstitial3 = jsonADObject.getString("google_interstitial3");
                            googleInterstitial4 = jsonADObject.getString("google_interstitial4");
                            googleInterstitial5 = jsonADObject.getString("google_interstitial5");
                            googleBanner = jsonADObject.getString("google_banner");
                            googleNative = jsonADObject.getString("google_native");


                            facebookInterstitial = jsonADObject.getString("facebook_interstitial");
                            facebookInterstitial2 = jsonADObject.getString("facebook_interstitial2");
                            facebookInterstitial3 = jsonADObject.getString("facebook_interstitial3");
                            facebookInterstitial4 = jsonADObject.getString("facebook_interstitial4");
                            facebookInterstitial5 = jsonADObject.getString("facebook_interstitial5");
                            facebookBanner = jsonADObject.getString("facebook_banner");
                            facebookNative = jsonADObject.getString("facebook_native");

                            accountName = jsonADObject.getString("account_name");
                            // commit writes synchronously, so the name is stored before
                            // showAccountAndDismiss reads it back a few lines later. The
                            // preferences object belongs to MRAE_SplashActivity and must already
                            // be set when a response arrives.
                            SharedPreferences.Editor prefEditor = MRAE_SplashActivity.preferences.edit();
                            prefEditor.putString("account_name", accountName);
                            prefEditor.commit();

                            Log.e("FACEBOOK_I",facebookInterstitial);

                            // A fresh list is assigned before the loop, so if an entry fails to
                            // parse, appList holds only the apps added before that entry.
                            appList = new ArrayList<AppInfo>();
                            JSONArray moreAppArray = response.getJSONArray("APPS");

                            for(int i=0;i<moreAppArray.length();i++){
                                JSONObject appObject = moreAppArray.getJSONObject(i);
                                String appName = appObject.getString("app_name");
                                String logoLink = appObject.getString("logo_link");
                                String appLink = appObject.getString("app_link");
                                String catName = appObject.getString("category_name");

                                AppInfo appInfo = new AppInfo();
                                appInfo.setName(appName);
                                appInfo.setLogo(logoLink);
                                appInfo.setLink(appLink);
                                appInfo.setCategory(catName);
                                appList.add(appInfo);
                            }

                            // Order is randomized on every fetch, so consumers of appList see a
                            // different order each time the screen loads.
                            Collections.shuffle(appList);
                            Log.e("app_list",""+appList.size());

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e("fetchfail",e.getMessage());
                        }
                        // Runs after the try and its catch, so the header and dialog are updated
                        // even when parsing failed; the header then shows whatever name was saved
                        // earlier.
                        showAccountAndDismiss();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The loading dialog is dismissed here and again inside showAccountAndDismiss.
                loadingDialog.dismiss();
                showAccountAndDismiss();
                Log.e("Volley Fail : ", "" + error.getMessage());
            }
        }) {
            // Sets the cache lifetimes itself instead of trusting server headers: a fallback entry
            // is used when the headers give none, data and times are filled in, and the body is
            // decoded with the charset from the headers.
            @Override
            public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                try {
                    Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);
                    if (cacheEntry == null) {
                        cacheEntry = new Cache.Entry();
                    }
                    final long cacheHitButRefreshed = 3 * 60 * 1000; // in 3 minutes cache will be hit, but also refreshed on background
                    final long cacheExpired = 24 * 60 * 60 * 1000; // in 24 hours this cache entry expires completely
                    long now = System.currentTimeMillis();
                    // For example, a response parsed at now = 1,000,000 ms gets softTtl 1,180,000
                    // (now + 180,000) and ttl 87,400,000 (now + 86,400,000).
                    final long softExpire = now + cacheHitButRefreshed;
                    final long ttl = now + cacheExpired;
                    cacheEntry.data = response.data;
                    cacheEntry.softTtl = softExpire;
                    cacheEntry.ttl = ttl;
                    String headerValue;
                    // Date and Last-Modified are copied only when present, so a missing header
                    // leaves the entry's default value in place.
                    headerValue = response.headers.get("Date");
                    if (headerValue != null) {
                        cacheEntry.serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
                    }
                    headerValue = response.headers.get("Last-Modified");
                    if (headerValue != null) {
                        cacheEntry.lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
                    }
                    cacheEntry.responseHeaders = response.headers;
                    final String jsonString = new String(response.data,
                            HttpHeaderParser.parseCharset(response.headers));
                    return Response.success(new JSONObject(jsonString), cacheEntry);
                } catch (UnsupportedEncodingException e) {
                    // Either failure becomes a ParseError, which Volley passes to the error
                    // listener above, so the same dismiss path runs.
                    return Response.error(new ParseError(e));
                } catch (JSONException je) {
                    return Response.error(new ParseError(je));
                }
            }

            // Declares a JSON content type even though no body is sent.
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        // A new queue is obtained from RequestQueueHolder on each call and the request is added to
        // it.
        RequestQueueHolder.newRequestQueue(this).add(objectRequest);
    }

    /**
     * Never calls super, so Back does not close this activity. On page 0 it opens the exit screen;
     * on any other page it returns to page 0.
     */
    @Override
    public void onBackPressed() {
        // Runs every time Back is pressed, before either branch.
        new BackPressTask(MRAE_MainActivity.this).execute();
        // currentPage comes from the pager's page listener, so it matches the visible page.
        if (currentPage == 0) {
            Intent intent = new Intent(this, MRAE_ExitActivity.class);
            startActivity(intent);
        } else {
            tabHost.setSelectedNavigationItem(0);
            pager.setCurrentItem(0);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mphh_activity_main);
        // A result of 0 is PackageManager.PERMISSION_GRANTED; anything else asks for both read and
        // write storage with request code 100, and creation goes on without waiting for the
        // answer.
        int readstatus = ContextCompat.checkSelfPermission(MRAE_MainActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (readstatus != 0) {
            ActivityCompat.requestPermissions(MRAE_MainActivity.this,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    100);
        }
        // Must run before any use of the bound views; tabHost and pager are used further down in
        // this method.
        ButterKnife.bind(this);
        ColorSplash_AppController.init();
        // Created and shown before fetchAdConfig, because both of that request's listeners dismiss
        // it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();

        // drops "my" from the request path
        adsUrl = adsUrl.replace("my","");

        // Looked up before fetchAdConfig starts, because showAccountAndDismiss writes into it when
        // the response arrives.
        accountNameView = (TextView)findViewById(R.id.txt_account_name);


        fetchAdConfig();
        currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_EDITOR;

        // Assigned before the tab loop, because getTabIcon reads this field.
        resources = getResources();
        tabHost.setPrimaryColor(getResources().getColor(R.color.colorPrimary));
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // The listener keeps the tabs and currentPage in step when the user swipes; onTabSelected
        // covers the other direction, tab tap to pager.
        pager.setOnPageChangeListener(pageChangeListener);
        // One tab is added for each adapter page. The tab count follows getCount(), which currently
        // returns 4, and getTabIcon supplies an icon for each position.
        pager.getAdapter().notifyDataSetChanged();

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            MaterialTab tab = tabHost.newTab();

            Drawable tabIcon = getTabIcon(i);
            tab.setIcon(tabIcon);
            tab.setTabListener(this);
            tabHost.addTab(tab);
        }
        tabHost.setIconColor(resources.getColor(R.color.white));
    }

    @OnClick
    public void onActionRateUs() {
        ShareUtils.rateApp(this, getPackageName());
    }

    @OnClick
    public void onClickPublisher() {
        ShareUtils.openPublisher(this, this.accountName);
    }

    /**
     * Shows an ad and opens the color splash screen once it closes; unlike most feature handlers
     * it does not close the tools panel or wait first.
     */
    @OnClick
    public void onCommandPhotoSplash() {
        AdManager.getInstance().showAd(this, new AdManager.AdCallback() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(MRAE_MainActivity.this, ColorSplash_HomeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The pattern shared by most handlers below: close the tools panel, wait 500 ms to match the
     * panel's delayed hide, show the loading state, then show an ad and start the feature only
     * after the ad closes.
     */
    @OnClick
    public void onCommandPhotoCut() {
        hideAllTools();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.showLoading();
                AdManager.getInstance().showAd(MRAE_MainActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        // The assignment inside the call records which feature was launched in
                        // currentEvent, then passes that same value to the launcher.
                        ActivityLauncher.launch(MRAE_MainActivity.this, currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_CUT);
                    }
                });
            }

        }, 500);

    }

    @OnClick
    public void onCommandPhotoCutEditor() {
        hideAllTools();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.showLoading();
                AdManager.getInstance().showAd(MRAE_MainActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        ActivityLauncher.launch(MRAE_MainActivity.this, currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_CUT_EDITOR);
                    }
                });
            }

        }, 500);

    }

    @OnClick
    public void onCommandPhotoFrameOffline() {
        hideAllTools();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.showLoading();
                AdManager.getInstance().showAd(MRAE_MainActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        ActivityLauncher.launch(MRAE_MainActivity.this, currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_FRAME_OFFLINE);
                    }
                });
            }

        }, 500);

    }

    @OnClick
    public void onCommandPhotoFrameOnline() {
        hideAllTools();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.showLoading();
                AdManager.getInstance().showAd(MRAE_MainActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        ActivityLauncher.launch(MRAE_MainActivity.this, currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_FRAME_ONLINE);
                    }
                });
            }

        }, 500);

    }

    @OnClick
    public void onCommandPhotoBlender() {
        hideAllTools();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.showLoading();
                AdManager.getInstance().showAd(MRAE_MainActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        ActivityLauncher.launch(MRAE_MainActivity.this, currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_BLENDER);
                    }
                });
            }

        }, 500);

    }

    /**
     * Beauty, grid and scrapbook all open the collage activity and differ only in the "status"
     * extra: 3 here, 1 for grid and 2 for scrapbook.
     */
    @OnClick
    public void onCommandPhotoBeauty() {
        hideAllTools();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.showLoading();
                AdManager.getInstance().showAd(MRAE_MainActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(MRAE_MainActivity.this, MRAE_CollageMainActivity.class);
                        intent.putExtra("status", 3);
                        startActivity(intent);
                    }
                });
            }

        }, 500);
    }

    @OnClick
    public void onCommandPhotoIP() {
        hideAllTools();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.showLoading();
                AdManager.getInstance().showAd(MRAE_MainActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        ActivityLauncher.launch(MRAE_MainActivity.this, currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_IN_PHOTO);
                    }
                });
            }

        }, 500);

    }

    /**
     * Started for a result with request code 2, and without closing the panel or the 500 ms wait
     * the other collage handlers use.
     */
    @OnClick
    public void onCommandScrapbook() {
        AdManager.getInstance().showAd(this, new AdManager.AdCallback() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(MRAE_MainActivity.this, MRAE_CollageMainActivity.class);
                intent.putExtra("status", 2);
                startActivityForResult(intent, 2);
            }
        });
    }

    @OnClick
    public void onCommandPhotoGrid() {
        hideAllTools();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.showLoading();
                AdManager.getInstance().showAd(MRAE_MainActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(MRAE_MainActivity.this, MRAE_CollageMainActivity.class);
                        intent.putExtra("status", 1);
                        startActivity(intent);
                    }
                });
            }

        }, 500);

    }

    @OnClick
    public void onCommandPhotoEditor() {
        hideAllTools();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.showLoading();
                AdManager.getInstance().showAd(MRAE_MainActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        ActivityLauncher.launch(MRAE_MainActivity.this, currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_EDITOR_PHOTO);
                    }
                });
            }

        }, 500);

    }

    /**
     * Only closes the tools panel; the gallery itself is a pager page.
     */
    @OnClick
    public void onCommandPhotoGallery() {
        hideAllTools();
    }

    @OnClick
    public void onCommandPhotoSquare() {
        hideAllTools();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.showLoading();
                AdManager.getInstance().showAd(MRAE_MainActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        ActivityLauncher.launch(MRAE_MainActivity.this, currentEvent = AnalyticsEvent.ACTION_EVENT_PHOTO_SQUARE);
                    }
                });
            }

        }, 500);

    }

    /**
     * The floating button and the tools area both toggle the same panel.
     */
    @OnClick
    public void onFloatButtonClick(View v) {
        toggleAllTools();
    }

    @OnClick
    public void onOnToolsFunction(View v) {
        toggleAllTools();
    }

    /**
     * Sends a plain-text recommendation with the app's store link through the system share
     * chooser; any exception while starting it is swallowed.
     */
    @OnClick
    public void onOpenFacebookPage() {
        try {
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("text/plain");
            sendIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
            sendIntent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            startActivity(Intent.createChooser(sendIntent, "choose one"));
        } catch (Exception ex) {
        }
    }

    /**
     * Positions 0 to 2 get titles; position 3, which the adapter does produce, and any other
     * position get an empty string.
     */
    public String getTabTitle(int position) {
        String str = "";
        switch (position) {

            case 0:
                str = "Home";
                break;
            case 1:
                str = "Gallery";
                break;
            case 2:
                str = "Setting";
                break;
        }
        return str;
    }

    @Override
    public void onTabReselected(MaterialTab tab) {
    }

    /**
     * Moves the pager to the tapped tab; the pager's page listener then sets currentPage and the
     * selected tab.
     */
    @Override
    public void onTabSelected(MaterialTab tab) {
        pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(MaterialTab tab) {
    }

    /**
     * Serves the four pages: promotions, the shared gallery fragment, settings and the apps list.
     */
    public class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 4;
        }

        /**
         * -2 is PagerAdapter.POSITION_NONE, which tells the ViewPager that every item has changed
         * when notifyDataSetChanged is called.
         */
        @Override
        public int getItemPosition(Object object) {
            return -2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitle(position);
        }

        /**
         * Every case except 1 returns a new fragment on each call; case 1 hands back the single
         * gallery instance held by the activity.
         */
        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return new PromotionFragment();
                case 1:
                    return galleryContainerFragment;
                case 2:
                    return new MRAESettingsFragment();
                case 3:
                    return new AppsFragment();
                // Reached only when a position is 4 or more, which getCount() never produces while it
                // returns 4.
                default:
                    return new MRAE_MainFragment();
            }

        }
    }

    /**
     * Positions 0 to 3 each get their own icon, and any other position falls back to a user icon.
     * It depends on resources having been set in onCreate.
     */
    public final Drawable getTabIcon(int position) {
        Drawable tabIcon = null;
        switch (position) {

            case 0:
                tabIcon = this.resources.getDrawable(R.mipmap.ic_effect);
                break;
            case 1:
                tabIcon = this.resources.getDrawable(R.mipmap.ic_orientation);
                break;
            case 2:
                tabIcon = this.resources.getDrawable(R.mipmap.ic_setting);
                break;
            case 3:
                tabIcon = this.resources.getDrawable(R.mipmap.ic_special_app);
                break;
            default:
                tabIcon = this.resources.getDrawable(R.mipmap.ic_user);
                break;
        }
        return tabIcon;
    }


    /**
     * Acts only when the panel is VISIBLE: the close animations start at once and the panel is set
     * to GONE 500 ms later, so the animation can play before it disappears.
     */
    @SuppressLint("WrongConstant")
    public final void hideAllTools() {
        if (rlAllToolsFunction.getVisibility() == View.VISIBLE) {
            ivFloatAction.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_45_0));
            vContainerAllTools.startAnimation(AnimationUtils.loadAnimation(this, R.anim.main_feature_top_bottom));

            vContainerAllTools.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rlAllToolsFunction.setVisibility(View.GONE);
                }
            }, 500L);
        }
    }

    /**
     * A GONE panel is shown at once and animated in. Any other visibility, including INVISIBLE,
     * takes the closing branch, which animates out and hides the panel after 500 ms.
     */
    @SuppressLint("WrongConstant")
    public final void toggleAllTools() {
        if (rlAllToolsFunction.getVisibility() == View.GONE) {
            rlAllToolsFunction.setVisibility(View.VISIBLE);

            ivFloatAction.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_0_45));
            vContainerAllTools.startAnimation(AnimationUtils.loadAnimation(this, R.anim.main_feature_bottom_top));
        } else {

            ivFloatAction.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_45_0));
            vContainerAllTools.startAnimation(AnimationUtils.loadAnimation(this, R.anim.main_feature_top_bottom));

            vContainerAllTools.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rlAllToolsFunction.setVisibility(View.GONE);
                }
            }, 500L);
        }
    }

    /**
     * Shared end point of the ad fetch: builds the header text from the stored name, releases the
     * ad manager's hold on this activity, and closes the loading dialog.
     */
    public final void showAccountAndDismiss(){
        // Falls back to an empty name when none was ever saved, so the header then reads "@ "; a
        // saved "abc" shows as "@ abc".
        String accName = MRAE_SplashActivity.preferences.getString("account_name","");
        String publisherName = "@ "+accName;

        accountNameView.setText(publisherName);
        AdManager.getInstance().release(this);
        loadingDialog.dismiss();
    }


}
