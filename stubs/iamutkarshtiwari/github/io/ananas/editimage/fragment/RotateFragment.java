// Part of the ananas image editor stand-in (not served): the rotate tool, in quarter turns, previewed
// on the photo view; Apply rotates the bitmap.
package iamutkarshtiwari.github.io.ananas.editimage.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import unnamed.BaseFragment;

public class RotateFragment extends BaseFragment {
    public int angle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ananas_fragment_rotate, container, false);
        view.findViewById(R.id.back_to_main).setOnClickListener(v -> close());
        view.findViewById(R.id.rotate_left).setOnClickListener(v -> rotate(-90));
        view.findViewById(R.id.rotate_right).setOnClickListener(v -> rotate(90));
        return view;
    }

    public void show() {
        EditImageActivity activity = requireEditActivity();
        activity.e = EditImageActivity.MODE_ROTATE;
        angle = 0;
        activity.a_14.showNext();
    }

    public final void rotate(int degrees) {
        angle = (angle + degrees + 360) % 360;
        requireEditActivity().a_24.setImageBitmap(rotated(requireEditActivity().g0()));
    }

    public final Bitmap rotated(Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    public void apply() {
        EditImageActivity activity = requireEditActivity();
        if (angle != 0) {
            activity.c0(rotated(activity.g0()), true);
        }
        close();
    }

    public void close() {
        EditImageActivity activity = requireEditActivity();
        activity.a_24.setImageBitmap(activity.g0());
        activity.backToMain();
    }
}
