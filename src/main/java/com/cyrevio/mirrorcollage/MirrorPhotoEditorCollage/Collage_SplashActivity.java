/*
 * A splash screen that fills a progress bar in five steps of 20 on a background thread and posts
 * each value back to the UI thread through handler. Once the bar is full it opens
 * Collage_HomeActivity and finishes itself.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

public class Collage_SplashActivity extends Activity {

  public ProgressBar progressBar;
  /**
   * Created while the activity is constructed on the main thread, so posted runnables run on the
   * main looper, where touching the ProgressBar is allowed.
   */
  public Handler handler = new Handler();
  public int progress = 0;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mphh_activity_splash);

    progressBar = findViewById(R.id.progressBar);
    progressBar.setProgress(0);
    // A secondary progress of 100 fills the secondary track fully while the primary progress
    // starts at 0.
    progressBar.setSecondaryProgress(100);

      progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
      progressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.yellow), android.graphics.PorterDuff.Mode.SRC_IN);

    progress = 0;

    new Thread(new ProgressTask()).start();
  }

  public class ProgressTask implements Runnable {
    public void run() {
      // Five passes: progress goes 20, 40, 60, 80, 100 with a one-second sleep before each post,
      // so the bar fills over about five seconds; an interrupt only cuts that sleep short.
      while (progress < 100) {

        progress += 20;

        try {
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }

        handler.post(new ProgressUpdater());
      }

      if (progress >= 100) {

        try {

          Thread.sleep(100);
          // Reached once progress hits 100; after a further 100 ms the home screen starts, and
          // finish() drops the splash so Back does not return to it.
          startActivity(new Intent(getBaseContext(), Collage_HomeActivity.class));
          finish();

        } catch (InterruptedException e) {
          e.printStackTrace();
        }

      }

    }

    public class ProgressUpdater implements Runnable {
      public void run() {
        progressBar.setProgress(progress);
      }
    }
  }
}
