/*
 * Panel that lets the user pick an overlay image and set its opacity, reporting both to an
 * OverlayToolListener. The constructor inflates the layout, sets up the alpha slider and registers
 * a "None" entry. The overlay thumbnails are built lazily the first time setOverlayVisible(true)
 * is called. Every entry, None included, shares one click handler. It clears all highlights,
 * highlights the tapped view and sends that entry's tag (an asset path, or "" for None) with the
 * current slider value.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.ArrayList;
import java.util.List;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class OverlayToolPanel implements View.OnClickListener, DiscreteSeekBar.OnProgressChangeListener {

    public OverlayToolListener listener;
    public View overlayView;
    public LinearLayout toolsLayout;
    /**
     * Every selectable entry in display order; the constructor adds None first, so index 0 is the
     * None entry.
     */
    public List<View> toolViews;
    public Context context;

    public DiscreteSeekBar alphaSeekBar;

    /**
     * Read once at construction and used to choose between the old and the new background setters.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;


    @SuppressLint({"NewApi", "WrongConstant"})
    public OverlayToolPanel(Context context, OverlayToolListener listener) {
        this.listener = listener;
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so layout params are set explicitly below.
        overlayView = inflater.inflate(R.layout.view_overlay_tool, null);
        overlayView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        toolsLayout = (LinearLayout) overlayView.findViewById(R.id.llViewOverlayTools);
        alphaSeekBar = (DiscreteSeekBar) overlayView.findViewById(R.id.discreteSeekBarAlpha);
        alphaSeekBar.setMax(100);
        alphaSeekBar.setMin(0);
        // The slider spans 0 to 100 and starts at 25; that is the value onToolSelected receives if
        // the user never moves it.
        alphaSeekBar.setProgress(25);
        alphaSeekBar.setOnProgressChangeListener(this);

        toolViews = new ArrayList<>();

        overlayView.findViewById(R.id.llNone).setOnClickListener(this);
        // An empty tag marks the None entry, and onClick passes it through as "".
        overlayView.findViewById(R.id.llNone).setTag("");
        toolViews.add(overlayView.findViewById(R.id.llNone));
    }

    public View getOverlayView() {
        return overlayView;
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // The current slider progress is read instead of the value argument, so the listener gets
        // an int from 0 to 100 widened to float.
        listener.onAlphaChanged(alphaSeekBar.getProgress());
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @SuppressLint("NewApi")
    public final void resetToolBackgrounds() {
        for (int i = 0; i < toolViews.size(); i++) {
            // Below API 16 setBackground is unavailable, so the older setter is used.
            if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
                toolViews.get(i).setBackgroundDrawable(context.getResources().getDrawable(R.drawable.background_empty));
            } else {
                toolViews.get(i).setBackground(context.getResources().getDrawable(R.drawable.background_empty));
            }
        }
    }

    @SuppressLint("WrongConstant")
    public void setOverlayVisible(boolean visible) {
        if (visible) {
            // Overlay thumbnails are added only once, the first time the panel is shown
            if (toolViews.size() <=1) {
                // Thumbnail creation is posted to the view's message queue, so it runs after this
                // call returns rather than inline.
                overlayView.post(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<String> listOverlays = AssetListUtils.listOverlays(context);
                        // Each thumbnail is a square 80 dp cell, converted to pixels for this
                        // screen.
                        int itemSize = ScreenUtils.dpToPx(context, 80.0f);

                        for (int i = 0; i < listOverlays.size(); i++) {
                            LinearLayout linearLayout = new LinearLayout(context);
                            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
                            ImageView imageView = new ImageView(context);
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                            ImageLoader.with(context).load(listOverlays.get(i)).into(imageView);

                            // The tag carries the overlay's asset path, which onClick forwards to
                            // the listener.
                            linearLayout.setTag(listOverlays.get(i));

                            linearLayout.addView(imageView);

                            toolsLayout.addView(linearLayout);
                            toolViews.add(linearLayout);

                            linearLayout.setOnClickListener(OverlayToolPanel.this);
                        }
                    }
                });
            }
            overlayView.setVisibility(View.VISIBLE);
        } else {
            overlayView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        resetToolBackgrounds();

        if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_while_2));
        } else {
            v.setBackground(context.getResources().getDrawable(R.drawable.border_while_2));
        }

        // Every registered entry gets a tag before it can be clicked, so toString here has a value
        // to work on.
        listener.onToolSelected(v.getTag().toString(), alphaSeekBar.getProgress());
    }

    public interface OverlayToolListener {

        void onAlphaChanged(float alpha);

        void onToolSelected(String assetPath, float alpha);
    }
}
