/*
 * Inflates the panel in the constructor and wires three inputs: the seek bar, the colour and close
 * buttons, and a photo strip that FrameHelper builds from the app's photos. A seek bar change goes
 * out through setPendingIndex and, when the user drags, also resizes each cell of the activity's
 * photoGrid. A colour pick goes out through setBackgroundColor and a photo pick through
 * loadPhotoPath. The activity is read directly for photoGrid and backgroundColor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.activities.MRAE_PhotoEditorExtentActivity;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * The grid tool: the spacing between the grid's cells, the grid's colour and a background photo
 * behind it. Changes go to the listener (the editor); the spacing is also applied to the cells of
 * the editor's current grid at once.
 */
public class ToolLayout implements DiscreteSeekBar.OnProgressChangeListener, View.OnClickListener {
    public MRAE_PhotoEditorExtentActivity activity;
    public Listener listener;
    public View rootView;
    public DiscreteSeekBar sizeSeekBar;
    public FrameHelper photoPanel;

    public ToolLayout(MRAE_PhotoEditorExtentActivity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_grid_tool, null);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        sizeSeekBar = (DiscreteSeekBar) rootView.findViewById(R.id.discreteSeekBarSize);
        // Spacing runs from 0 to 20 in whole steps, and each value is later treated as dp.
        sizeSeekBar.setMin(0);
        sizeSeekBar.setMax(20);
        sizeSeekBar.setOnProgressChangeListener(this);
        rootView.findViewById(R.id.llGridColor).setOnClickListener(this);
        rootView.findViewById(R.id.ivCloseGrid).setOnClickListener(this);
        // The strip's view is added to llGridPhotos below, and a chosen photo is passed on by its
        // path only.
        photoPanel = new FrameHelper(activity, AssetListUtils.listPhotos(activity), new FrameHelper.FrameCallback() {
            @Override
            public void onBitmapSelected(android.graphics.Bitmap bitmap, String path) {
                ToolLayout.this.listener.loadPhotoPath(path);
            }
        });
        ((LinearLayout) rootView.findViewById(R.id.llGridPhotos)).addView(photoPanel.rootView);
    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // The listener gets every change, including ones not made by the user, while cells are
        // resized only for user drags.
        listener.setPendingIndex(value);
        // While photoGrid is null, a drag only records the value.
        if (fromUser && activity.photoGrid != null) {
            // Converts the value from dp to pixels, e.g. 8 at density 2.0 gives a 16 px border.
            int border = ScreenUtils.dpToPx(activity, value);
            for (int i = 0; i < activity.photoGrid.gridItems.size(); i++) {
                activity.photoGrid.gridItems.get(i).setBorderSize(border);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
    }

    @Override
    public void onClick(View v) {
        // Any click other than close comes from llGridColor, so it opens the colour picker.
        if (v.getId() == R.id.ivCloseGrid) {
            listener.showDefaultTool();
            return;
        }
        // The picker opens on the activity's current background colour.
        new ColorPickerDialog(activity, activity.backgroundColor, new ColorPickerDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                listener.setBackgroundColor(color);
            }
        }).show();
    }

    /**
     * Implemented by the editor. Each method is called from a panel event on the UI thread.
     */
    public interface Listener {
        void setPendingIndex(int index);

        void showDefaultTool();

        void loadPhotoPath(String path);

        void setBackgroundColor(int color);
    }
}
