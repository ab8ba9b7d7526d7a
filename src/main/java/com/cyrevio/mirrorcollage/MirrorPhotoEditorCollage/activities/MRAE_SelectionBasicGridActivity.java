/*
 * Builds a sectioned list of grid layouts: for each photo count from 1 to 9, a title section is
 * followed by a section of GridItem entries, and the whole list is handed to GridSectionAdapter on
 * the bound ListView. A banner ad is loaded into banner_container during creation. Back navigation
 * depends on the launching intent's EXTRA_FROM_GRID flag and on whether SessionState already holds
 * a backgroundInfo.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.GridItem;
import unnamed.GridSection;
import unnamed.GridSectionAdapter;
import unnamed.LoadingDialog;
import unnamed.SessionState;

public class MRAE_SelectionBasicGridActivity extends Activity
{
	/**
	 * Copied from the EXTRA_FROM_GRID extra (default false) in onCreate; only onBackPressed reads
	 * it.
	 */
	public boolean fromGrid;

    @BindView(R.id.listView)
    public ListView listView;
	
	/**
	 * When not fromGrid, this is a plain back with a fade-in and zoom-out transition. When
	 * fromGrid and no backgroundInfo is set, the activity finishes and returns without the custom
	 * transition. When fromGrid and a backgroundInfo exists, it shows a LoadingDialog, starts
	 * MRAE_PhotoEditorActivity with EXTRA_FROM_GRID_SOURCE set to true, and then falls through to
	 * the normal back and transition.
	 */
	@Override public void onBackPressed()
	{
		if (fromGrid) {
			if (SessionState.getInstance ().backgroundInfo == null) {
				finish ();
				return;
			} else {
				new LoadingDialog (this).show ();
				Intent intent = new Intent (this, MRAE_PhotoEditorActivity.class);
				intent.putExtra ("EXTRA_FROM_GRID_SOURCE", true);
				startActivity (intent);
			}

		}
		super.onBackPressed ();
		// This call comes right after the finish triggered by super.onBackPressed, so the
		// animation applies to this exit.
		overridePendingTransition (android.R.anim.fade_in, R.anim.zoom_out);
	}
	
	@Override public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		setContentView (R.layout.mphh_activity_grid_selection);
        // Binding must follow setContentView because listView is looked up in the inflated layout,
        // and it is used at the end of this method.
        ButterKnife.bind (this);
        AdManager.getInstance ().loadBanner (this, (LinearLayout) findViewById (R.id.banner_container));
		
		fromGrid = getIntent ().getBooleanExtra ("EXTRA_FROM_GRID", false);
		
		List<GridItem> items0 = new ArrayList<GridItem> ();
		List<GridItem> items1 = new ArrayList<GridItem> ();
		List<GridItem> items2 = new ArrayList<GridItem> ();
		List<GridItem> items3 = new ArrayList<GridItem> ();
		List<GridItem> items4 = new ArrayList<GridItem> ();
		List<GridItem> items5 = new ArrayList<GridItem> ();
		List<GridItem> items6 = new ArrayList<GridItem> ();
		List<GridItem> items7 = new ArrayList<GridItem> ();
		List<GridItem> items8 = new ArrayList<GridItem> ();
		List<GridItem> items9 = new ArrayList<GridItem> ();
		
		items0.add (new GridItem (-1, 0));
		items1.add (new GridItem (1, 0));
		// Entry counts per section are 4, 6, 7, 12, 11, 19, 9 and 1. The first argument matches
		// the photo count in the section title, and the second runs from 0 to n-1. For example,
		// "With 3 Photos" gets (3,0) through (3,5).
		for (int i = 0; i < 4; i++) items2.add (new GridItem (2, i));
		for (int i = 0; i < 6; i++) items3.add (new GridItem (3, i));
		for (int i = 0; i < 7; i++) items4.add (new GridItem (4, i));
		for (int i = 0; i < 12; i++) items5.add (new GridItem (5, i));
		for (int i = 0; i < 11; i++) items6.add (new GridItem (6, i));
		for (int i = 0; i < 19; i++) items7.add (new GridItem (7, i));
		for (int i = 0; i < 9; i++) items8.add (new GridItem (8, i));
		for (int i = 0; i < 1; i++) items9.add (new GridItem (9, i));
		
		// Titles and item sections alternate, giving 18 entries: index 0 is "With 1 Photo", index
		// 1 holds its single item, index 2 is "With 2 Photos", and so on.
		List<GridSection> data = new ArrayList<GridSection> ();
		data.add (new GridSection ("With 1 Photo"));
		data.add (new GridSection (items1));
		data.add (new GridSection ("With 2 Photos"));
		data.add (new GridSection (items2));
		data.add (new GridSection ("With 3 Photos"));
		data.add (new GridSection (items3));
		data.add (new GridSection ("With 4 Photos"));
		data.add (new GridSection (items4));
		data.add (new GridSection ("With 5 Photos"));
		data.add (new GridSection (items5));
		data.add (new GridSection ("With 6 Photos"));
		data.add (new GridSection (items6));
		data.add (new GridSection ("With 7 Photos"));
		data.add (new GridSection (items7));
		data.add (new GridSection ("With 8 Photos"));
		data.add (new GridSection (items8));
		data.add (new GridSection ("With 9 Photos"));
		data.add (new GridSection (items9));
		
		GridSectionAdapter adapter = new GridSectionAdapter (this, data);
		listView.setAdapter (adapter);
	}
}
