// Part of the ananas image editor stand-in (not served): the main menu, one button per tool the
// ImageEditorBuilder enabled and this editor has.
package iamutkarshtiwari.github.io.ananas.editimage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import unnamed.BaseFragment;

public class MainMenuFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ananas_fragment_main_menu, container, false);
        addTool(view, R.id.menu_filter, EditImageActivity.FILTER, EditImageActivity.MODE_FILTER);
        addTool(view, R.id.menu_text, EditImageActivity.TEXT, EditImageActivity.MODE_TEXT);
        addTool(view, R.id.menu_brightness, EditImageActivity.ADJUST, EditImageActivity.MODE_BRIGHTNESS);
        addTool(view, R.id.menu_crop, EditImageActivity.CROP, EditImageActivity.MODE_CROP);
        addTool(view, R.id.menu_rotate, EditImageActivity.ROTATE, EditImageActivity.MODE_ROTATE);
        addTool(view, R.id.menu_brush, EditImageActivity.BRUSH, EditImageActivity.MODE_PAINT);
        addTool(view, R.id.menu_sticker, EditImageActivity.STICKER, EditImageActivity.MODE_STICKER);
        addTool(view, R.id.menu_border, EditImageActivity.BORDER, EditImageActivity.MODE_BORDER);
        addTool(view, R.id.menu_frame, EditImageActivity.FRAME, EditImageActivity.MODE_FRAME);
        return view;
    }

    public final void addTool(View root, int buttonId, String option, final int mode) {
        View button = root.findViewById(buttonId);
        boolean enabled = requireActivity().getIntent().getBooleanExtra(option, false);
        button.setVisibility(enabled ? View.VISIBLE : View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireEditActivity().openTool(mode);
            }
        });
    }
}
