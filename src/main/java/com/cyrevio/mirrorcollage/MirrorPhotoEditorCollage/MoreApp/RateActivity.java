package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.MoreApp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import unnamed.ShareUtils;

/**
 * The last screen on leaving: asks for a rating. Rate opens the store page; either button, and
 * Back, then closes the app.
 */
public class RateActivity extends Activity {

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it in the task, so Back leaves
        // the app instead of returning to the hub.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mphh_activity_rate);
        findViewById(R.id.btnRateNow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store page is started before the app's own activities are closed.
                ShareUtils.rateApp(RateActivity.this, getPackageName());
                finishAffinity();
            }
        });
        findViewById(R.id.btnRateLater).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
    }
}
