// Part of the ananas image editor stand-in (not served): the crop tool. A frame over the photo is
// dragged by its corners or moved; Apply cuts the bitmap to it.
package iamutkarshtiwari.github.io.ananas.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.view.CropRectView;
import unnamed.BaseFragment;

public class CropFragment extends BaseFragment {
    public CropRectView cropView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ananas_fragment_crop, container, false);
        view.findViewById(R.id.back_to_main).setOnClickListener(v -> close());
        return view;
    }

    public void show() {
        EditImageActivity activity = requireEditActivity();
        activity.e = EditImageActivity.MODE_CROP;
        activity.a_24.setScaleEnabled(false);
        cropView = activity.findViewById(R.id.crop_panel);
        RectF imageRect = new RectF(0, 0, activity.g0().getWidth(), activity.g0().getHeight());
        activity.a_24.getFitMatrix(activity.g0()).mapRect(imageRect);
        cropView.setImageRect(imageRect);
        cropView.setVisibility(View.VISIBLE);
        activity.a_14.showNext();
    }

    public void apply() {
        EditImageActivity activity = requireEditActivity();
        Bitmap source = activity.g0();
        Matrix toBitmap = new Matrix();
        activity.a_24.getFitMatrix(source).invert(toBitmap);
        RectF rect = cropView.getCropRect();
        toBitmap.mapRect(rect);
        int left = Math.max(0, Math.round(rect.left));
        int top = Math.max(0, Math.round(rect.top));
        int right = Math.min(source.getWidth(), Math.round(rect.right));
        int bottom = Math.min(source.getHeight(), Math.round(rect.bottom));
        if (right > left && bottom > top) {
            activity.c0(Bitmap.createBitmap(source, left, top, right - left, bottom - top), true);
        }
        close();
    }

    public void close() {
        EditImageActivity activity = requireEditActivity();
        cropView.setVisibility(View.GONE);
        activity.a_24.setScaleEnabled(true);
        activity.backToMain();
    }
}
