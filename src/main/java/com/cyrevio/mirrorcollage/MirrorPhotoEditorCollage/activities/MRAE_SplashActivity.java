/*
 * Shows the splash with the app name and any stored account name, starts the ad-settings fetch,
 * consent and two ad SDKs, then goes to the main screen. Runtime permissions decide when this
 * happens. With all three granted, or below API 23, navigateToMain runs at once. Otherwise the
 * request and onRequestPermissionsResult repeat until all three are granted or canAskAgain reports
 * that none can be asked again. navigateToMain is the only way out, since back is ignored.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.appnext.base.Appnext;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.facebook.ads.AudienceNetworkAds;

import unnamed.ActivityLauncher;
import unnamed.AdListenerAdapter;
import unnamed.SessionState;
import unnamed.ConsentInfo;
import unnamed.ConsentListener;
import unnamed.ConsentManager;
import androidx.core.app.ActivityCompat;
import unnamed.Preferences;

/**
 * Shows the splash, starts the ad and consent SDKs, then opens the main screen once all three
 * permissions are granted or can no longer be asked for.
 */
public class MRAE_SplashActivity extends Activity {
    /**
     * Static field, opened in onCreate with the package name as the file name and mode 0.
     */
    public static SharedPreferences preferences;
    public TextView regionText;

    /**
     * Waits 2000 ms through a Handler, then starts the main screen and finishes this one so back
     * cannot return to the splash.
     */
    public final void navigateToMain() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MRAE_SplashActivity.this.startActivity(new Intent(MRAE_SplashActivity.this, MRAE_MainActivity.class));
                MRAE_SplashActivity.this.finish();
                MRAE_SplashActivity.this.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
            }
        }, 2000L);
    }

    /**
     * Left empty, so back does nothing while the splash shows.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mphh_activity_splash);
        this.regionText = (TextView) findViewById(R.id.tvAppRegion);
        Preferences.appName = getString(R.string.app_name);
        TextView textView = (TextView) findViewById(R.id.tvAppName);
        textView.setShadowLayer(6.0f, 2.0f, 2.0f, 1711276032);
        try {
            // If the font asset cannot be loaded, the default typeface stays.
            textView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ahundredmiles.ttf"));
        } catch (Exception ignored) {
        }
        SessionState.getInstance().computeSize(this);
        ActivityLauncher.loadAdSettings();
        // Both callbacks are empty, so navigation never waits on this fetch.
        ActivityLauncher.fetchAdSettings(new AdListenerAdapter() {

            @Override
            public void onSuccess(Object obj) {
            }

            @Override
            public void onFailure(Object obj) {
            }
        });
        preferences = getSharedPreferences(getPackageName(), 0);
        // An empty or missing account_name leaves regionText as laid out; otherwise it reads "@
        // name.".
        if (!preferences.getString("account_name", "").isEmpty()) {
            this.regionText.setText("@ " + preferences.getString("account_name", "") + ".");
        }
        ConsentManager.gatherConsent(this, new ConsentListener() {
            @Override
            public void onConsentInfoUpdated(ConsentInfo consentInfo) {
            }
        });
        AudienceNetworkAds.initialize(this);
        Appnext.init(this);
        // Below API 23 permissions are granted at install, so no request is made; 0 is
        // PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT < 23 || (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0 && checkSelfPermission("android.permission.CAMERA") == 0 && checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0)) {
            navigateToMain();
        } else {
            // Request code 12; the order here matches the three indexes read in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 12);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This indexes three results to match the three requested permissions; any denial that can
        // still be asked for asks again, otherwise the main screen opens.
        if (grantResults.length <= 0 || grantResults[0] != 0 || grantResults[1] != 0 || grantResults[2] != 0) {
            // Example: results {0, -1, 0} with rationale still allowed for read storage lead to
            // another request, while a denial the user chose not to be asked about again returns
            // false for rationale and opens the main screen anyway. An empty result array skips
            // this check and asks again.
            if (grantResults.length > 0 && !canAskAgain(permissions, grantResults)) {
                navigateToMain();
                return;
            }
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 12);
        } else {
            navigateToMain();
        }
    }

    /**
     * Returns true when any denied permission still returns true from
     * shouldShowRequestPermissionRationale; the loop stops at the shorter of the two arrays.
     */
    private boolean canAskAgain(String[] permissions, int[] grantResults) {
        for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
            if (grantResults[i] != 0 && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                return true;
            }
        }
        return false;
    }
}
