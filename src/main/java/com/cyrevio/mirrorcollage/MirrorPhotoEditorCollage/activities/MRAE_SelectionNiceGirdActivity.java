/*
 * Lets the user pick a grid layout from a swipeable pager of twelve GridItem pages and a
 * background photo from a strip of thumbnails. Tapping a thumbnail highlights it, stores its path
 * in selectedUrl and loads it into ivBackground. A single tap on the pager, or the btSelected
 * button, shows an interstitial ad; when the ad closes, the current page's GridItem, carrying
 * selectedUrl, goes into SessionState.backgroundInfo and the screen closes. onCreate ends by
 * clicking the first thumbnail, so selectedUrl is set before the user can choose; this requires
 * photoPaths to be non-empty.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.jfeinstein.jazzyviewpager.CirclePageIndicatorHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.AssetListUtils;
import unnamed.GridItem;
import unnamed.GridPagerAdapter;
import unnamed.ImageLoader;
import unnamed.LoadingDialog;
import unnamed.PageTransformer;
import unnamed.ScreenUtils;
import unnamed.SessionState;

public class MRAE_SelectionNiceGirdActivity extends Activity implements View.OnClickListener
{
	/**
	 * Read from EXTRA_FROM_NICE_GRID; decides whether finishSelection opens the photo editor after
	 * closing this screen.
	 */
	public boolean	 fromNiceGrid;
    @BindView(R.id.btSelected)
    public Button btSelected;
    @BindView(R.id.llPhotos)
    public LinearLayout
			 llPhotos;
	public GestureDetector	gestureDetector;
    @BindView(R.id.rlTop)
    public RelativeLayout rlTop;
    /**
     * Chooses between setBackgroundDrawable below API 16 and setBackground on 16 and above.
     */
    public int	 sdkVersion;
	public String selectedUrl;
	@BindView(R.id.ivBackground)
	public ImageView
			ivBackground;
    @BindView(R.id.indicator)
    public CirclePageIndicatorHelper indicator;
    @BindView(R.id.pager)
    public ViewPager pager;
	/**
	 * Wrapper LinearLayouts, one per entry in photoPaths and in the same order; each is tagged
	 * with its photo path and is the view passed to onClick.
	 */
	public List<View> photoViews;
	public ArrayList<String> photoPaths;
	/**
	 * Page i of the pager shows gridItems.get(i), which is why finishSelection can index this list
	 * with the pager's current item.
	 */
	public ArrayList<GridItem> gridItems;

	/**
	 * The button argument is never read, which is why the gesture listener can pass null.
	 * finishSelection runs only from the ad callback.
	 */
	@OnClick(R.id.btSelected)
	public void onChoiceGrid(Button button)
	{
		AdManager.getInstance ().showInterstitial (this, new AdManager.AdCallback()
		{
			@Override public void onAdClosed()
			{
				finishSelection ();
			}
		});
	}
	
	/**
	 * Resets every wrapper to the empty background so that, after onClick, only the tapped
	 * thumbnail shows the border.
	 */
	@SuppressLint (value = "NewApi") public final void clearSelection()
	{
		for (int i = 0; i < this.photoViews.size(); i++)
		{
			if (this.sdkVersion < 16)
			{
				this.photoViews.get(i).setBackgroundDrawable(getResources ().getDrawable(R.drawable.background_empty));
			}
			else
			{
				this.photoViews.get(i).setBackground(getResources ().getDrawable(R.drawable.background_empty));
			}
		}
	}

	public void finishSelection()
	{
		// This mutates the shared GridItem inside gridItems, giving it the chosen photo path
		// before it becomes the session's backgroundInfo.
		GridItem gridItem = gridItems.get (pager.getCurrentItem ());
		gridItem.imageUrl = this.selectedUrl;
		SessionState.getInstance ().backgroundInfo = gridItem;
		// onBackPressed only starts finishing this activity; the rest of the method still runs, so
		// the LoadingDialog and the editor launch with EXTRA_FROM_NICE_GRID_SOURCE happen
		// afterwards.
		onBackPressed ();
		if (fromNiceGrid) {
			new LoadingDialog (this).show ();
			Intent intent = new Intent (this, MRAE_PhotoEditorActivity.class);
			intent.putExtra ("EXTRA_FROM_NICE_GRID_SOURCE", true);
			startActivity (intent);
		}
	}

	@Override public void onBackPressed()
	{
		// If the normal back handling throws, the catch falls back to finish so the screen still
		// closes, without the custom transition.
		try
		{
			super.onBackPressed ();
			overridePendingTransition (android.R.anim.fade_in, R.anim.zoom_out);
		}
		catch (Exception e)
		{
			finish ();
		}
	}

	/**
	 * view is one of the wrapper layouts, and its tag holds the photo path set in onCreate. All
	 * highlights are cleared first, then the tapped wrapper gets the border.
	 */
	@Override @TargetApi (value = 16) public void onClick(View view)
	{
		clearSelection ();
		this.selectedUrl = view.getTag ().toString ();
		ImageLoader.with (this).load (selectedUrl).into (this.ivBackground);
		if (this.sdkVersion < 16)
		{
			view.setBackgroundDrawable (getResources ().getDrawable (R.drawable.border_while_2));
		}
		else
		{
			view.setBackground (getResources ().getDrawable (R.drawable.border_while_2));
		}
	}
	
	@Override public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		setContentView (R.layout.mphh_activity_nice_grid_selection);
		this.fromNiceGrid = getIntent ().getBooleanExtra ("EXTRA_FROM_NICE_GRID", false);
        ButterKnife.bind (this);
        AdManager.getInstance ().init (this);
        gestureDetector = new GestureDetector (this, new GestureListener ());
        // Each touch is fed to gestureDetector, but returning false lets the ViewPager still
        // handle it, so swiping keeps working while a confirmed single tap selects the grid.
        pager.setOnTouchListener (new View.OnTouchListener ()
		{
			@Override public boolean onTouch (View v, MotionEvent event)
			{
				gestureDetector.onTouchEvent (event);
				return false;
			}
		});
		photoViews = new ArrayList<>();
		sdkVersion = Build.VERSION.SDK_INT;
		ViewGroup.LayoutParams param;
		int height;
		// A stored width above 10 counts as already computed and is used as the height of rlTop.
		// For example, a cached 1080 makes rlTop 1080 high. Otherwise the width is computed,
		// stored in the session and computed again for the height.
		if (SessionState.getInstance ().width > 10)
		{
			param = rlTop.getLayoutParams ();
			height = SessionState.getInstance ().width;
		}
		else
		{
			// set width for session state
			SessionState.getInstance ().width = SessionState.getInstance ().computeWidth (this);
			param = rlTop.getLayoutParams ();
			height = SessionState.getInstance ().computeWidth (this);
		}
			
        param.height = height;
        // Twelve items are created with first argument -1 and second argument 0 through 11, one
        // per pager page.
        gridItems = new ArrayList<> ();
        GridItem gridItem;
        gridItem = new GridItem (-1, 0);
        gridItems.add (gridItem);
        gridItem = new GridItem (-1, 1);
        gridItems.add (gridItem);
        gridItem = new GridItem (-1, 2);
        gridItems.add (gridItem);
        gridItem = new GridItem (-1, 3);
        gridItems.add (gridItem);
        gridItem = new GridItem (-1, 4);
        gridItems.add (gridItem);
        gridItem = new GridItem (-1, 5);
        gridItems.add (gridItem);
        gridItem = new GridItem (-1, 6);
        gridItems.add (gridItem);
        gridItem = new GridItem (-1, 7);
        gridItems.add (gridItem);
        gridItem = new GridItem (-1, 8);
        gridItems.add (gridItem);
        gridItem = new GridItem (-1, 9);
        gridItems.add (gridItem);
        gridItem = new GridItem (-1, 10);
        gridItems.add (gridItem);
        gridItem = new GridItem (-1, 11);
        gridItems.add (gridItem);
        GridPagerAdapter adapter = new GridPagerAdapter (this, gridItems);
        pager.setAdapter (adapter);
        // The true argument draws pages in reverse order while PageTransformer animates them.
        pager.setPageTransformer (true, new PageTransformer ());
        indicator.setViewPager (pager);
        photoPaths = AssetListUtils.listPhotos (this);
        ImageLoader.with (this).load (photoPaths.get (0)).into (this.ivBackground);
        // Each thumbnail is 80dp converted to pixels, and that size is used for both the wrapper
        // and its image.
        int size = ScreenUtils.dpToPx (this, 80.0F);
        LinearLayout linearLayout;
        ImageView photoView;
        for (int i = 0; i < photoPaths.size(); i++)
        {
        	linearLayout = new LinearLayout (this);
        	linearLayout.setLayoutParams (new ViewGroup.LayoutParams (size, size));
        	photoView = new ImageView (this);
        	photoView.setLayoutParams (new ViewGroup.LayoutParams (size, size));
        	photoView.setScaleType (ImageView.ScaleType.CENTER_CROP);
        	photoView.setBackgroundResource (R.mipmap.bg_empty);
        	ImageLoader.with (this).load (photoPaths.get (i)).into (photoView);
        	// The tag goes on the wrapper rather than the image, because the wrapper is the
        	// clickable view whose tag onClick reads.
        	linearLayout.setTag (photoPaths.get (i));
        	linearLayout.addView (photoView);
        	llPhotos.addView (linearLayout);
        	photoViews.add (linearLayout);
        	linearLayout.setOnClickListener (this);
        }
        // performClick runs onClick for the first thumbnail, which highlights it, sets selectedUrl
        // and loads photoPaths.get(0) into ivBackground again.
        photoViews.get (0).performClick ();
	}
	
	/**
	 * Only onSingleTapConfirmed adds behaviour; the other overrides defer to the base class. The
	 * detector reports a confirmed single tap only after ruling out a double tap, so a double tap
	 * or a swipe does not trigger a selection.
	 */
	public class GestureListener extends GestureDetector.SimpleOnGestureListener
	{
		@Override public boolean onSingleTapUp (MotionEvent e)
		{
			return super.onSingleTapUp (e);
		}
		
		@Override public boolean onSingleTapConfirmed (MotionEvent e)
		{
			onChoiceGrid (null);
			return true;
		}

		@Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
		{
			return super.onScroll (e1, e2, distanceX, distanceY);
		}
		
		@Override public void onLongPress (MotionEvent e)
		{
			super.onLongPress (e);
		}
	}
}
