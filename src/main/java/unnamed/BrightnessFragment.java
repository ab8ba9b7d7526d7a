/*
 * Brightness panel of the image editor, where a seek bar whose midpoint means no change drives
 * setBright on the edit activity's a_17 view. showBrightnessPanel loads the bitmap from g0 into
 * a_24 and a_17, shows a_17 and advances a_14; showMainPanel reverses this and resets brightness
 * to 0. saveAndClose bakes the chosen brightness into a new bitmap with BitmapEffects and passes
 * it to c0 before returning to the main panel. onCreateView must bind the seek bar before
 * onActivityCreated attaches its listener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import iamutkarshtiwari.github.io.ananas.editimage.view.BrightnessView;
import iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom.ImageViewTouchBase;

public class BrightnessFragment extends BaseFragment {

    public static BrightnessFragment newInstance() {
        BrightnessFragment fragment = new BrightnessFragment();
        return fragment;
    }

    public SeekBar brightnessSeekBar;
    public BrightnessView brightnessView;
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.fragment_edit_image_brightness, null);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // rootView is assigned in onCreateView, so this relies on onCreateView having already run.
        View backToMenu = rootView.findViewById(ViewIds.back_to_main);
        brightnessView = requireEditActivity().a_17;
        backToMenu.setOnClickListener(new BackClickListener());
        brightnessSeekBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar,
                                                  int progress, boolean fromUser) {
                        // Progress is centred on the midpoint and scaled by a tenth; with a max of
                        // 100, progress 75 gives 75 - 50 = 25 and setBright(2.5f), and progress 50
                        // gives 0.
                        int brightness = progress - seekBar.getMax() / 2;
                        BrightnessFragment.super.editActivity.a_17.setBright(brightness / 10.0f);
                    }
                });
        // Runs after the listener is attached, so the seek bar starts at the neutral midpoint.
        resetSeekBar();
    }

    public final void bindViews(View rootView) {
        brightnessSeekBar = (SeekBar) rootView.findViewById(ViewIds.seekBar);
    }

    public final class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            showMainPanel();
        }
    }

    public void saveAndClose() {


        // At the midpoint nothing changed, so the bitmap work and the c0 call are skipped.
        if (brightnessSeekBar.getProgress() == brightnessSeekBar.getMax() / 2) {
            showMainPanel();
            return;
        }

        BitmapDrawable drawable = (BitmapDrawable) brightnessView
                .getDrawable();
        Bitmap resultBit = BitmapEffects.adjustBrightness(drawable.getBitmap(),
                brightnessView.getBright());
        // c0 receives the adjusted copy built from a_17's current drawable and its getBright
        // value.
        super.editActivity.c0(resultBit, true);

        showMainPanel();
    }

    public void showMainPanel() {
        super.editActivity.e = 0;

        super.editActivity.a_19.setCurrentItem(0);
        super.editActivity.a_24.setVisibility(View.VISIBLE);
        super.editActivity.a_17.setVisibility(View.GONE);
        super.editActivity.a_14.showPrevious();

        // Clearing brightness after hiding a_17 means the next showBrightnessPanel starts from an
        // unadjusted preview.
        super.editActivity.a_17.setBright(0);
    }

    public void showBrightnessPanel() {
        super.editActivity.e = 8;

        super.editActivity.a_24
                .setImageBitmap(super.editActivity.g0());
        super.editActivity.a_24.setDisplayType(ImageViewTouchBase.d.FIT_TO_SCREEN);
        super.editActivity.a_24.setVisibility(View.GONE);
        super.editActivity.a_17
                .setImageBitmap(super.editActivity.g0());
        super.editActivity.a_17.setVisibility(View.VISIBLE);
        // The seek bar is reset before a_14 advances, so the panel opens at the neutral position.
        resetSeekBar();
        super.editActivity.a_14.showNext();
    }

    public final void resetSeekBar() {
        brightnessSeekBar.setProgress(brightnessSeekBar.getMax() / 2);
    }

}
