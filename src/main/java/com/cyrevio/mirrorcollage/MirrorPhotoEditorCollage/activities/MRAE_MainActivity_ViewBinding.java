/*
 * Wires MRAE_MainActivity to the views of mphh_activity_main. The constructor fills five view
 * fields on the activity, then hangs a click listener on each view that has a handler, and each
 * listener forwards to that handler on the activity. Every lookup is required, so the layout must
 * already be inflated under source when this runs.
 */
package com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import it.neokree.materialtabs.MaterialTabHost;

/**
 * The hub's binding: its five views and, for each @OnClick handler, the view of
 * mphh_activity_main that calls it.
 */
public class MRAE_MainActivity_ViewBinding implements Unbinder {
  /**
   * source is the root that holds the hub's layout, and target receives both the views and the
   * clicks. The activity's view fields stay null until this constructor has run.
   */
  public MRAE_MainActivity_ViewBinding(final MRAE_MainActivity target, View source) {
    // Reused for each view that only carries a click and is not kept on the activity.
    View view;
    // findRequiredView throws when the layout has no such id, and its error quotes this text, so
    // the message names the field and handler that lost their view.
    target.ivFloatAction = Utils.findRequiredView(source, R.id.ivFloatAction, "field 'ivFloatAction' and method 'onFloatButtonClick'");
    // DebouncingOnClickListener drops a click that comes while another debounced click is still
    // pending, so a quick double tap runs the handler once.
    target.ivFloatAction.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler and onOnToolsFunction receive the clicked view; the handlers wired
        // below take no argument.
        target.onFloatButtonClick(p0);
      }
    });
    target.rlAllToolsFunction = Utils.findRequiredView(source, R.id.rlAllToolsFunction, "field 'rlAllToolsFunction' and method 'onOnToolsFunction'");
    target.rlAllToolsFunction.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOnToolsFunction(p0);
      }
    });
    // Stored as a field only, with no click of its own.
    target.vContainerAllTools = Utils.findRequiredView(source, R.id.vContainerAllTools, "field 'vContainerAllTools'");
    // findRequiredViewAsType also checks the view's class and fails when the view is not a
    // MaterialTabHost.
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", MaterialTabHost.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // From here on, each view is looked up only to carry its click and is not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tvRateUs, "method 'onActionRateUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionRateUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_account_name, "method 'onClickPublisher'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPublisher();
      }
    });
    // The view with id tvShareApp triggers onOpenFacebookPage.
    view = Utils.findRequiredView(source, R.id.tvShareApp, "method 'onOpenFacebookPage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenFacebookPage();
      }
    });
    // The tool rows follow, one per feature, and each forwards to its own command handler on the
    // activity.
    view = Utils.findRequiredView(source, R.id.llToolSplash, "method 'onCommandPhotoSplash'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommandPhotoSplash();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolCut, "method 'onCommandPhotoCut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommandPhotoCut();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolCutEditor, "method 'onCommandPhotoCutEditor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommandPhotoCutEditor();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolFrameOffline, "method 'onCommandPhotoFrameOffline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommandPhotoFrameOffline();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolFrameOnline, "method 'onCommandPhotoFrameOnline'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommandPhotoFrameOnline();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolBlender, "method 'onCommandPhotoBlender'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommandPhotoBlender();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolBeauty, "method 'onCommandPhotoBeauty'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommandPhotoBeauty();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolPhotoIP, "method 'onCommandPhotoIP'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommandPhotoIP();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolScrapbook, "method 'onCommandScrapbook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommandScrapbook();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolGrid, "method 'onCommandPhotoGrid'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommandPhotoGrid();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolEditor, "method 'onCommandPhotoEditor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommandPhotoEditor();
      }
    });
    view = Utils.findRequiredView(source, R.id.llToolGallery, "method 'onCommandPhotoGallery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommandPhotoGallery();
      }
    });
    // This is the last binding, so a tool row added to the layout needs its own lookup here or its
    // clicks reach no handler.
    view = Utils.findRequiredView(source, R.id.llToolSquare, "method 'onCommandPhotoSquare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommandPhotoSquare();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
