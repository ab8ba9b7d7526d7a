/*
 * Fragment for adding text stickers on top of the image being edited. Each sticker is a view
 * inflated from a layout, added centered to the TextStickerView panel and tracked in the stickers
 * list. deselectOtherStickers walks that list, so selecting one sticker clears the border and
 * delete button of the rest. enterStickerMode switches the activity into mode 5 and shows the
 * panel. saveImage copies the panel's drawing cache on an IO thread, crops it to the holder image
 * and hands it to the activity when stickers exist. exitStickerMode then clears every sticker and
 * restores mode 0. Disposables are cleared when the view goes and disposed when the fragment is
 * destroyed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.layout.ZoomLayout;
import iamutkarshtiwari.github.io.ananas.editimage.view.TextStickerView;

import java.util.ArrayList;
import java.util.List;

public class TextStickerFragment extends BaseFragment implements dh4,
    View.OnClickListener, bh4, ch4 {

    /**
     * Set by onCreateView; onActivityCreated looks up the back and add-text buttons in it, so that
     * order is required.
     */
    public View rootView;
    /**
     * Activity view that hosts the sticker views; its drawing cache is enabled so that
     * captureStickerArea can copy it.
     */
    public TextStickerView stickerPanel;
    /**
     * Frame around the panel; its size compared with the panel's sets the child scale.
     */
    public ZoomLayout zoomLayout;

    /**
     * Sticker views in insertion order, kept in step with the panel by placeSticker, removeSticker
     * and removeAllStickers.
     */
    public List<View> stickers;
    /**
     * Holds the save subscription; it is cleared in saveImage and onDestroyView and disposed in
     * onDestroy.
     */
    public DisposableGroup disposables = new DisposableGroup();

    /**
     * Assigned in onActivityCreated; hideKeyboard and isKeyboardActive depend on it being set
     * first.
     */
    public InputMethodManager inputMethodManager;

    public static TextStickerFragment newInstance() {
        TextStickerFragment textStickerFragment = new TextStickerFragment();
        return textStickerFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(pd4.fragment_edit_image_add_text, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EditImageActivity activity = requireEditActivity();
        inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        stickerPanel = activity.findViewById(od4.text_sticker_panel);
        // With the cache enabled, getDrawingCache in captureStickerArea builds a current image of
        // the panel.
        stickerPanel.setDrawingCacheEnabled(true);
        // The list is created here, so the sticker methods that use it need onActivityCreated to
        // have run first.
        stickers = new ArrayList<>();
        zoomLayout = activity.findViewById(od4.text_sticker_panel_frame);
        rootView.findViewById(od4.back_to_main).setOnClickListener(new BackClickListener());
        ((LinearLayout) rootView.findViewById(od4.add_text_btn)).setOnClickListener(this);
    }

    @Override
    public void g(View sticker) {
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void addStickerView(String text, int textColor) {
        View view = inflateStickerView();

        TextView tvContent = view.findViewById(od4.text_sticker_tv);
        ImageView ivDelete = view.findViewById(od4.sticker_delete_btn);
        FrameLayout flBorder = view.findViewById(od4.sticker_border);

        tvContent.setText(text);
        tvContent.setTextColor(textColor);
        // The size is a pixel dimension resource, so it is applied in COMPLEX_UNIT_PX and not
        // scaled again.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(md4.text_sticker_size));

        // The handler receives the delete button, the panel and the activity's a_24 view; its zg4
        // callbacks below drive selection and editing.
        MultiTouchHandler moveListener = new MultiTouchHandler(ivDelete, stickerPanel, super.editActivity.a_24, this, getContext());
        final FrameLayout borderRef = flBorder;
        moveListener.h(new zg4() {

            // Set true when b() selects an unselected sticker, and false when b() finds the
            // sticker already selected.
            public boolean skipClick = false;

            @Override
            public void onClick() {
                // The border's tag is the selection flag: null or false means unselected, true
                // means selected. The editor opens only while the sticker is selected and
                // skipClick is false.
                if (borderRef.getTag() != null && ((Boolean) borderRef.getTag())) {
                    if (!skipClick) {
                        String content = tvContent.getText().toString();
                        int textColor = tvContent.getCurrentTextColor();
                        showTextInputDialog(view, content, textColor);
                    }
                }
            }

            @Override
            public void b() {
                // On selection the border and delete button are shown, the tag is set and every
                // other sticker is deselected.
                if (borderRef.getTag() == null || !((Boolean) borderRef.getTag())) {
                    borderRef.setBackgroundResource(nd4.background_border);
                    ivDelete.setVisibility(View.VISIBLE);
                    borderRef.setTag(true);
                    deselectOtherStickers(view);
                    skipClick = true;
                } else {
                    skipClick = false;
                }
            }

            @Override
            public void a() {}
        });
        view.setOnTouchListener(moveListener);
        // A new sticker starts with no border and a null tag, so it is unselected until b() runs.
        placeSticker(view);
    }

    public final void updateStickerText(View view, String content, int textColor) {
        TextView tvContent = view.findViewById(od4.text_sticker_tv);
        // Only stickers still in the list are updated, and empty text is ignored, so the dialog
        // cannot blank a sticker.
        if (tvContent != null && stickers.contains(view)) {
            if (!TextUtils.isEmpty(content)) {
                tvContent.setText(content);
                tvContent.setTextColor(textColor);
                // Passing the sticker's own params asks the panel to lay it out again for the new
                // text.
                stickerPanel.updateViewLayout(view, view.getLayoutParams());
                int index = stickers.indexOf(view);
                if (index > -1) {
                    stickers.set(index, view);
                }
            }
        }
    }

    public final void placeSticker(View newStickerView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // CENTER_IN_PARENT with -1 (RelativeLayout.TRUE) puts each new sticker in the middle of
        // the panel.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        stickerPanel.addView(newStickerView, params);
        stickers.add(newStickerView);
        deselectOtherStickers(newStickerView);
    }

    public final void deselectOtherStickers(View newStickerView) {
        // Passing null deselects every sticker, because no list entry equals null.
        for (View stv : stickers) {
            if (stv != newStickerView) {
                FrameLayout flBorder = stv.findViewById(od4.sticker_border);
                flBorder.setBackgroundResource(0);
                ImageView ivDelete = stv.findViewById(od4.sticker_delete_btn);
                ivDelete.setVisibility(View.GONE);
                flBorder.setTag(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == od4.add_text_btn) {
            // bg4.S1 is given the activity, and R1 receives addStickerView, which is called with a
            // text and a color to create a sticker.
            bg4.S1(super.editActivity).R1(this::addStickerView);
        }
    }

    @Override
    public void e() {
    }

    @Override
    public void j() {
    }

    @Override
    public void h() {
        stickerPanel.b(super.editActivity.g0());
    }

    public void enterStickerMode() {
        // Mode 5 marks sticker editing on the activity; exitStickerMode sets it back to 0.
        super.editActivity.e = 5;

        super.editActivity.a_24.setVisibility(View.GONE);

        stickerPanel.b(super.editActivity.g0());
        // This showNext is paired with showPrevious in exitStickerMode, so the two must stay
        // balanced.
        super.editActivity.a_14.showNext();
        stickerPanel.setVisibility(View.VISIBLE);
        // Scaling waits for the next layout pass, because the panel has just become visible and
        // may not have a size yet.
        awaitLayoutThenScale();
    }

    /** Sync child size with actual size */
    public final void awaitLayoutThenScale() {
        final ViewTreeObserver vto = stickerPanel.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so it runs once per call and not on every
                // later layout.
                stickerPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                updateChildScale();
            }
        });
    }

    /** Scale child to match parent. */
    public final void updateChildScale() {
        final float zoomW = zoomLayout.getWidth(), zoomH = zoomLayout.getHeight();
        final float parentW = stickerPanel.getWidth(), parentH = stickerPanel.getHeight();
        // A zero size means layout has not happened yet. In that case the scale stays unchanged
        // instead of becoming infinite or NaN.
        if (parentH != 0 && parentW != 0 && zoomH != 0 && zoomW != 0) {
            // The smaller ratio fits both sides. For example, a 1080x1200 zoom frame over a
            // 1080x1920 panel gives min(1.0, 0.625) = 0.625.
            final float scale = Math.min(zoomW / parentW, zoomH / parentH);
            zoomLayout.setChildScale(scale);
        }
    }

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
    }

    public void saveImage() {
        // Deselecting all stickers hides their borders and delete buttons before the panel is
        // captured.
        deselectOtherStickers(null);
        disposables.clear();
        // The capture runs on the IO scheduler, and the result is handled on the main thread,
        // where the activity and views are touched.
        oi4 disposable = SingleTask.fromCallable(() -> captureStickerArea(stickerPanel))
            .subscribeOn(IoSchedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .subscribe(result -> {
                // With no stickers the bitmap is dropped and the activity keeps its image; sticker
                // mode ends either way.
                if (stickers.size() > 0) {
                    super.editActivity.c0(result, true);
                }
                exitStickerMode();
            }, e -> {
                e.printStackTrace();
                exitStickerMode();
                Toast.makeText(getContext(), getString(qd4.iamutkarshtiwari_github_io_ananas_save_error), Toast.LENGTH_SHORT).show();
            });
        disposables.add(disposable);
    }

    public final Bitmap captureStickerArea(View stickersView) {
        Bitmap cache = stickersView.getDrawingCache();
        // The cache is copied into a mutable ARGB_8888 bitmap, so the crop works from its own
        // copy.
        Bitmap resultBitmap = cache.copy(Bitmap.Config.ARGB_8888, true);
        final int centerY = stickerPanel.getHeight() / 2;
        final int centerX = stickerPanel.getWidth() / 2;
        final int height = stickerPanel.getBitmapHolderImageView().getHeight();
        final int width = stickerPanel.getBitmapHolderImageView().getWidth();

        // This crops a holder-image-sized rectangle centered on the panel. For example, a
        // 1080x1920 panel with a 1080x810 image gives x = 540 - 540 = 0 and y = 960 - 405 = 555.
        // An image larger than the panel makes createBitmap throw, which reaches the error
        // callback.
        return Bitmap.createBitmap(resultBitmap, centerX - width / 2, centerY - height / 2, width, height);
    }

    public void exitStickerMode() {
        hideKeyboard();
        // Every sticker is dropped here, whether or not it was saved.
        removeAllStickers();

        //mode = 0 default normal
        super.editActivity.e = 0;
        super.editActivity.a_19.setCurrentItem(0);

        super.editActivity.a_24.setVisibility(View.VISIBLE);

        super.editActivity.a_14.showPrevious();
        stickerPanel.setVisibility(View.GONE);
    }

    public final void showTextInputDialog(View stickerView, String content, int textColor) {
        bg4 dialog = bg4.T1(super.editActivity, content, textColor);
        dialog.R1((inputText, colorCode) -> updateStickerText(stickerView, inputText, colorCode));

    }

    public void hideKeyboard() {
        // Without an activity or a focused view there is no window token, so nothing is hidden.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            if (isKeyboardActive()) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public final boolean isKeyboardActive() {
        return inputMethodManager.isActive();
    }

    public final void removeSticker(View delView) {
        stickerPanel.removeView(delView);
        stickers.remove(delView);
        stickerPanel.invalidate();
        // Everything is deselected after a removal, because the removed sticker may have been the
        // selected one.
        deselectOtherStickers(null);
    }

    public final void removeAllStickers() {
        stickerPanel.removeAllViews();
        stickers.clear();
    }

    public final View inflateStickerView() {
        // A null parent leaves the root without layout params; placeSticker supplies
        // RelativeLayout params when it adds the view.
        final View view = LayoutInflater.from(getContext()).inflate(pd4.view_text_sticker_item, null);
        TextView textView = view.findViewById(od4.text_sticker_tv);
        if (textView != null) {
            textView.setGravity(Gravity.CENTER);
            ImageView ivDelete = view.findViewById(od4.sticker_delete_btn);
            if (ivDelete != null) {
                // Each delete button removes the sticker view captured in this call.
                ivDelete.setOnClickListener(v -> removeSticker(view));
            }
        }
        return view;
    }

    /**
     * Back button handler that leaves sticker mode without saving, which drops every sticker.
     */
    public final class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            exitStickerMode();
        }
    }
}
