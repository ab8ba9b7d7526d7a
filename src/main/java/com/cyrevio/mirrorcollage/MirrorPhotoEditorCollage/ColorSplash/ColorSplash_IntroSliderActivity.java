/*
 * Tutorial screen that pages through three slide layouts in a ViewPager, with a row of dots, a
 * skip button and a next button. slideLayouts drives the page count, the dot count and the
 * last-page test, so onCreate fills it before addDots runs or the adapter is set. Each page
 * selection redraws the dots and turns next into start on the last slide. Skip, or next on the
 * last slide, goes through finishIntro, which closes the screen only after the ad manager reports
 * the interstitial closed.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import unnamed.AdManager;

public class ColorSplash_IntroSliderActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    /**
     * Rebuilt from scratch on every addDots call, with one TextView per slide.
     */
    public TextView[] dots;
    public int[] slideLayouts;
    public Button skipButton;
    public Button nextButton;
    public SlidePagerAdapter pagerAdapter;

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {}

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {}

        @Override
        @SuppressLint("WrongConstant")
        public void onPageSelected(int position) {
            ColorSplash_IntroSliderActivity.this.addDots(position);

            // On the last slide, skip is hidden and next turns into start. Any other slide shows
            // skip.
            if (position == ColorSplash_IntroSliderActivity.this.slideLayouts.length - 1) {
                ColorSplash_IntroSliderActivity.this.nextButton.setText(ColorSplash_IntroSliderActivity.this.getString(R.string.start));
                ColorSplash_IntroSliderActivity.this.skipButton.setVisibility(View.GONE);
                return;
            }
            ColorSplash_IntroSliderActivity.this.nextButton.setText(ColorSplash_IntroSliderActivity.this.getString(R.string.next));
            ColorSplash_IntroSliderActivity.this.skipButton.setVisibility(View.VISIBLE);
        }
    };

    @SuppressLint("WrongConstant")
    public class SlidePagerAdapter extends PagerAdapter {
        public LayoutInflater inflater;

        public SlidePagerAdapter() {
        }

        @Override
        @SuppressLint("WrongConstant")
        public Object instantiateItem(ViewGroup container, int position) {
            // "layout_inflater" is the Context.LAYOUT_INFLATER_SERVICE name, and the inflater is
            // fetched again for every page.
            this.inflater = (LayoutInflater) ColorSplash_IntroSliderActivity.this.getSystemService("layout_inflater");
            // The view is inflated without attaching and then added by hand, because the adapter
            // must place the view it returns into the container itself.
            View view = this.inflater.inflate(ColorSplash_IntroSliderActivity.this.slideLayouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return ColorSplash_IntroSliderActivity.this.slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            return v == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Every dot first gets the inactive color at index currentPage, then the dot for currentPage
     * gets the active color at that same index, so both color arrays need an entry for each slide.
     * On page 1 of 3, all three dots take inactive[1] and the middle dot then takes active[1].
     */
    public void addDots(int currentPage) {
        this.dots = new TextView[this.slideLayouts.length];
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);
        this.dotsLayout.removeAllViews();
        int i = 0;
        while (true) {
            TextView[] textViewArr = this.dots;
            if (i >= textViewArr.length) {
                break;
            }
            textViewArr[i] = new TextView(this);
            // The HTML entity renders as a bullet character.
            this.dots[i].setText(Html.fromHtml("&#8226;"));
            this.dots[i].setTextSize(35.0f);
            this.dots[i].setTextColor(colorsInactive[currentPage]);
            this.dotsLayout.addView(this.dots[i]);
            i++;
        }
        TextView[] textViewArr2 = this.dots;
        // Skips the highlight when there are no slides, where currentPage would be out of range.
        if (textViewArr2.length > 0) {
            textViewArr2[currentPage].setTextColor(colorsActive[currentPage]);
        }
    }

    public final void makeStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // Integer.MIN_VALUE is the bit of FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the window
            // needs before setStatusBarColor takes effect. Color 0 is fully transparent.
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(0);
        }
    }

    /**
     * Index of the page offset pages away from the current one. It can fall outside 0 to
     * slideLayouts.length - 1, so the caller checks the bound.
     */
    public int getRelativePage(int offset) {
        return this.viewPager.getCurrentItem() + offset;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            // 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE (256) plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // (1024), which lets the layout extend under the status bar.
            getWindow().getDecorView().setSystemUiVisibility(1280);
        }
        setContentView(R.layout.mphh_colorsplash_activity_intro);

        AdManager.getInstance().loadInterstitial(this);
        AdManager.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.llBanner));
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        this.dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        this.skipButton = (Button) findViewById(R.id.btn_skip);
        this.nextButton = (Button) findViewById(R.id.btn_next);

        this.slideLayouts = new int[]{R.layout.mphh_colorsplash_welcome_slide1, R.layout.mphh_colorsplash_welcome_slide2, R.layout.mphh_colorsplash_welcome_slide3};

        // The dots are drawn here for page 0, because the listener added below runs only on later
        // page changes.
        addDots(0);
        makeStatusBarTransparent();

        this.pagerAdapter = new SlidePagerAdapter();
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);

        this.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ColorSplash_IntroSliderActivity.this.finishIntro();
            }
        });

        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With three slides, next on page 1 moves to page 2. Next on page 2 gives 3, which
                // is not below 3, so the intro finishes.
                int current = ColorSplash_IntroSliderActivity.this.getRelativePage(1);
                if (current < ColorSplash_IntroSliderActivity.this.slideLayouts.length) {
                    ColorSplash_IntroSliderActivity.this.viewPager.setCurrentItem(current);
                } else {
                    ColorSplash_IntroSliderActivity.this.finishIntro();
                }
            }
        });
    }

    /**
     * finish runs only from the ad callback, so the screen stays open until the ad manager reports
     * the ad closed.
     */
    public void finishIntro() {
        AdManager.getInstance().showInterstitial(this, new AdManager.AdCallback() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }
}
