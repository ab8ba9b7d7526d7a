/*
 * A fixed-width vertical pop-up menu for feed items. It inflates its button layout into itself and
 * forwards clicks on the share, copy-URL and delete buttons to one listener, passing along the
 * stored position. Callers assign position and the listener; a click with no listener does
 * nothing. Position starts at -1 until a caller sets it.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.socialnetwork.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import unnamed.SessionState;

public class ColorSplash_FeedContextMenu extends LinearLayout{
    /**
     * Assigned through setOnFeedMenuItemClickListener and may stay null; each forwarding handler
     * checks for null before calling it.
     */
    public OnFeedMenuItemClickListener itemClickListener;

    /**
     * A width of 240 dp, converted to pixels once when the class loads and used as the layout
     * width in initViews.
     */
    public static final int menuWidth = SessionState.dpToPx(240);

    /**
     * Handlers read this at click time, not when they are attached, so the value a caller sets
     * after construction is the one reported.
     */
    public int position = -1;

    public ColorSplash_FeedContextMenu(Context context) {
        super(context);
        initViews();
    }

    @SuppressLint("WrongConstant")
    public final void initViews(){
        // Inflation has to come first, because the buttons looked up below exist only after the
        // layout is attached as children of this view. A missing id would give null and fail at
        // setOnClickListener.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.mphh_colorsplash_view_context_menu,this);
        setBackgroundResource(R.drawable.bg_container_shadow);
        setOrientation(LinearLayout.VERTICAL);
        // The width is pinned to menuWidth while the height wraps the inflated buttons.
        setLayoutParams(new LayoutParams(menuWidth,ViewGroup.LayoutParams.WRAP_CONTENT));
        Button btnDelete = (Button) findViewById(R.id.btnDeletePhoto);
        Button btnChangeGender = (Button) findViewById(R.id.btnChangeGender);
        Button btnSharePhoto = (Button) findViewById(R.id.btnSharePhoto);
        Button btnCopyShareUrl = (Button) findViewById(R.id.btnCopyShareUrl);
        Button btnReport = (Button) findViewById(R.id.btnReport);

        btnReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        btnSharePhoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the click a no-op rather than a crash.
                if (itemClickListener!=null){
                    itemClickListener.onShareClick(position);
                }
            }
        });
        btnCopyShareUrl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null) {
                    itemClickListener.onCopyUrlClick(position);
                }
            }
        });
        btnDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    itemClickListener.onDeleteClick(position);
                }
            }
        });

        btnChangeGender.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setOnFeedMenuItemClickListener (OnFeedMenuItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Every callback receives the menu's position field, so for a menu that was never positioned
     * the value is -1.
     */
    public static interface OnFeedMenuItemClickListener {
        void onDeleteClick(int position);
        void onCopyUrlClick(int position);
        void onShareClick(int position);
    }
}
