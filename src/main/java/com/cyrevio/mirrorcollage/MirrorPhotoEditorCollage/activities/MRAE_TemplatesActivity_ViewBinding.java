/*
 * Binds the templates screen's back and reload buttons, pager and tab host by id, and sends clicks
 * on the two buttons to onBack and onReloadServerData. The two button views are kept in fields so
 * that unbind can remove their listeners. unbind removes both listeners and drops target, but
 * leaves the activity's view fields set.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import it.neokree.materialtabs.MaterialTabHost;

public class MRAE_TemplatesActivity_ViewBinding implements Unbinder {
    public MRAE_TemplatesActivity target;
    public View ivBackView;
    public View ivReloadView;

    public MRAE_TemplatesActivity_ViewBinding(final MRAE_TemplatesActivity activity, View view) {
        this.target = activity;
        // The description names both the field and the click method, so the error for a missing
        // view points at both.
        View findRequiredView = Utils.findRequiredView(view, R.id.ivBack, "field 'ivBack' and method 'onBack'");
        activity.ivBack = Utils.castView(findRequiredView, R.id.ivBack, "field 'ivBack'", ImageView.class);
        this.ivBackView = findRequiredView;
        // Clicks pass through DebouncingOnClickListener before onBack runs.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onBack();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ivReload, "field 'ivReload' and method 'onReloadServerData'");
        activity.ivReload = Utils.castView(findRequiredView2, R.id.ivReload, "field 'ivReload'", ImageView.class);
        this.ivReloadView = findRequiredView2;
        // Clicks pass through DebouncingOnClickListener before reaching onReloadServerData, whose own
        // loading check also blocks overlapping loads.
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onReloadServerData();
            }
        });
        // No listeners are attached to the pager and tab host here; the activity wires them in
        // onCreate.
        activity.pager = Utils.findRequiredViewAsType(view, R.id.pager, "field 'pager'", ViewPager.class);
        activity.tabHost = Utils.findRequiredViewAsType(view, R.id.tabHost, "field 'tabHost'", MaterialTabHost.class);
    }

    @Override
    public void unbind() {
        this.ivBackView.setOnClickListener(null);
        this.ivReloadView.setOnClickListener(null);
        this.target = null;
    }
}
