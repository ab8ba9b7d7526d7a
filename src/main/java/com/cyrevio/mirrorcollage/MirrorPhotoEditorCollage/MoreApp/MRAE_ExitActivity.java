/*
 * A full-screen exit prompt with a four-column grid of other apps and two buttons. "No" just
 * finishes. "Yes" and the back key both open RateActivity and then finish this screen. The grid
 * shows whatever the static MRAE_MainActivity.appList holds when onCreate runs.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.MoreApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_MainActivity;

import unnamed.AppStoreAdapter;

public class MRAE_ExitActivity extends Activity {
    public TextView yesButton,noButton;
    public RecyclerView moreAppsGrid;

    @Override
    public void onBackPressed() {
        // Back takes the same path as the Yes button instead of only closing the prompt.
        startActivity(new Intent(MRAE_ExitActivity.this, RateActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; Android throws if a feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.mphh_activity_exit);
        moreAppsGrid = findViewById(R.id.grid_More_Appse);
        noButton = findViewById(R.id.btnNo);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        yesButton = findViewById(R.id.btnYes);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent rate = new Intent(MRAE_ExitActivity.this, RateActivity.class);
                startActivity(rate);
                finish();
            }
        });
        // Four apps per row. The adapter binds to the shared static list rather than to a copy
        // made here.
        moreAppsGrid.setLayoutManager(new GridLayoutManager(this,4));
        moreAppsGrid.setAdapter(
                new AppStoreAdapter(this,
                MRAE_MainActivity.appList));
    }
}
