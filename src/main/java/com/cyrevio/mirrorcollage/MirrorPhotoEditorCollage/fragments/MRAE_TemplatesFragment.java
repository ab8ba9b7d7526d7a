/*
 * Shows templates in a two-column staggered grid, with a null placeholder inserted at index 4 once
 * there are at least four items. The constructor copies the given list into templates, which
 * onCreateView hands to TemplateAdapter. updateTemplates refills that same list and refreshes the
 * adapter. TemplateSpacingDecoration pads each cell using isLeftColumn, whose split shifts at the
 * placeholder. The two-argument constructor records the fragment in one of two public static
 * fields.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.ArrayList;

import unnamed.ScreenUtils;
import unnamed.TemplateAdapter;
import unnamed.Template;

@SuppressLint("ValidFragment")
public class MRAE_TemplatesFragment extends Fragment {
    /**
     * Set by the two-argument constructor when primary is true, and a later such fragment replaces
     * it. The no-argument constructor touches neither field.
     */
    public static MRAE_TemplatesFragment primaryInstance;
    public static MRAE_TemplatesFragment secondaryInstance;
    @BindView(R.id.list)
    public RecyclerView mRecyclerView;
    public Activity activity;
    public TemplateAdapter adapter;
    public ArrayList<Template> templates;

    public class TemplateSpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public TemplateSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every cell gets bottom spacing, and only adapter positions 0 and 1, the first row of
            // two, also get top spacing.
            outRect.bottom = this.spacing;
            if (parent.getChildAdapterPosition(view) < 2) {
                outRect.top = this.spacing;
            }
            // Outer edges get the full spacing and inner edges half, so two neighbours add up to
            // one gap. With spacing 10, a left cell gets 10 and 5 and a right cell gets 5 and 10.
            if (MRAE_TemplatesFragment.this.isLeftColumn(parent.getChildAdapterPosition(view))) {
                outRect.left = this.spacing;
                outRect.right = this.spacing / 2;
                return;
            }
            outRect.left = this.spacing / 2;
            outRect.right = this.spacing;
        }
    }

    public MRAE_TemplatesFragment() {
        this.templates = new ArrayList<>();
    }

    public MRAE_TemplatesFragment(ArrayList<Template> templateList, boolean primary) {
        // Copying into a fresh list keeps the placeholder out of the caller's list. With exactly
        // four templates, add(4, null) appends, giving five items.
        this.templates = new ArrayList<>();
        this.templates.addAll(templateList);
        // An empty slot is inserted at position 4 when the list is long enough.
        if (this.templates.size() >= 4) {
            this.templates.add(4, null);
        }
        if (primary) {
            primaryInstance = this;
        } else {
            secondaryInstance = this;
        }
    }

    // Column parity flips from position 4 on, where the extra slot sits.
    public boolean isLeftColumn(int position) {
        // Example: positions 0 and 2 are left and 1 and 3 are right, while 4 is right and 5 is
        // left.
        if (position < 4) {
            if (position % 2 == 0) {
                return true;
            }
            return false;
        } else if (position % 2 != 0) {
            return true;
        } else {
            return false;
        }
    }

    public void refreshAdapter() {
        try {
            // Before onCreateView runs, adapter is null and the exception is swallowed.
            this.adapter.refresh();
        } catch (Exception e) {
        }
    }

    public void updateTemplates(ArrayList<Template> templateList) {
        try {
            // The list is refilled before refresh is called. If the adapter is still null, the new
            // contents are already in place when onCreateView later builds it.
            this.templates.clear();
            this.templates.addAll(templateList);
            if (this.templates.size() >= 4) {
                this.templates.add(4, null);
            }
            this.adapter.refresh();
        } catch (Exception e) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mphh_fragment_template, container, false);
        ButterKnife.bind(this, view);
        this.activity = getActivity();
        Log.e("mData", "" + this.templates.size());
        this.adapter = new TemplateAdapter(getActivity(), this.templates);
        this.mRecyclerView.setAdapter(this.adapter);
        this.mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        this.mRecyclerView.addItemDecoration(new TemplateSpacingDecoration(ScreenUtils.dpToPx(this.activity, 10.0F)));
        return view;
    }
}
