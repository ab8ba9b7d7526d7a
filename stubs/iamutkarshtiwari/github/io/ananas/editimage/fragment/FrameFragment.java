// Part of the ananas image editor stand-in (not served): the border and frame tools. A row of the
// app's borders/ or frames/ assets; a tap stretches the chosen image over the photo (a border's band
// so runs round its edge); Apply draws it into the bitmap.
package iamutkarshtiwari.github.io.ananas.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import unnamed.BaseFragment;

public class FrameFragment extends BaseFragment {
    public final String folder;
    public final int mode;
    public Bitmap chosen;

    public FrameFragment(String folder, int mode) {
        this.folder = folder;
        this.mode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ananas_fragment_images, container, false);
        view.findViewById(R.id.back_to_main).setOnClickListener(v -> close());
        StickerFragment.addImages(view.findViewById(R.id.image_list), folder, image -> {
            chosen = image;
            requireEditActivity().a_24.setImageBitmap(framed(requireEditActivity().g0()));
        });
        return view;
    }

    public void show() {
        EditImageActivity activity = requireEditActivity();
        activity.e = mode;
        chosen = null;
        activity.a_14.showNext();
    }

    public final Bitmap framed(Bitmap photo) {
        Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(chosen, null, new Rect(0, 0, result.getWidth(), result.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    public void apply() {
        EditImageActivity activity = requireEditActivity();
        if (chosen != null) {
            activity.c0(framed(activity.g0()), true);
        }
        close();
    }

    public void close() {
        EditImageActivity activity = requireEditActivity();
        activity.a_24.setImageBitmap(activity.g0());
        activity.backToMain();
    }
}
