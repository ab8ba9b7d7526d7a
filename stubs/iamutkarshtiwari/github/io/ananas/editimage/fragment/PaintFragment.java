// Part of the ananas image editor stand-in (not served): the brush tool. Strokes in a chosen colour
// are drawn over the photo; the eraser wipes strokes out, sized by the tree's EraserConfigFragment;
// Apply draws the strokes into the bitmap.
package iamutkarshtiwari.github.io.ananas.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.view.CustomPaintView;
import unnamed.BaseFragment;
import unnamed.EraserConfigFragment;

public class PaintFragment extends BaseFragment {
    public View rootView;
    public View eraserConfig;
    public CustomPaintView paintView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.ananas_fragment_paint, container, false);
        eraserConfig = rootView.findViewById(R.id.eraser_config_container);
        rootView.findViewById(R.id.back_to_main).setOnClickListener(v -> close());
        rootView.findViewById(R.id.paint_red).setOnClickListener(v -> setBrush(Color.RED));
        rootView.findViewById(R.id.paint_white).setOnClickListener(v -> setBrush(Color.WHITE));
        rootView.findViewById(R.id.paint_black).setOnClickListener(v -> setBrush(Color.BLACK));
        rootView.findViewById(R.id.paint_eraser).setOnClickListener(v -> {
            paintView.setEraser(true);
            eraserConfig.setVisibility(View.VISIBLE);
        });
        EraserConfigFragment config = new EraserConfigFragment();
        config.setListener(size -> paintView.setEraserWidth(size));
        getChildFragmentManager().beginTransaction().add(R.id.eraser_config_container, config).commit();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        paintView = requireEditActivity().findViewById(R.id.paint_panel);
    }

    public final void setBrush(int color) {
        paintView.setEraser(false);
        paintView.setColor(color);
        eraserConfig.setVisibility(View.GONE);
    }

    public void show() {
        EditImageActivity activity = requireEditActivity();
        activity.e = EditImageActivity.MODE_PAINT;
        activity.a_24.setScaleEnabled(false);
        paintView.reset();
        paintView.setVisibility(View.VISIBLE);
        activity.a_14.showNext();
    }

    public void apply() {
        EditImageActivity activity = requireEditActivity();
        if (paintView.painted) {
            Bitmap result = activity.g0().copy(Bitmap.Config.ARGB_8888, true);
            Matrix toBitmap = new Matrix();
            activity.a_24.getFitMatrix(result).invert(toBitmap);
            new Canvas(result).drawBitmap(paintView.getPaintBitmap(), toBitmap, new Paint(Paint.FILTER_BITMAP_FLAG));
            activity.c0(result, true);
        }
        close();
    }

    public void close() {
        EditImageActivity activity = requireEditActivity();
        paintView.setVisibility(View.GONE);
        paintView.reset();
        eraserConfig.setVisibility(View.GONE);
        activity.a_24.setScaleEnabled(true);
        activity.backToMain();
    }
}
