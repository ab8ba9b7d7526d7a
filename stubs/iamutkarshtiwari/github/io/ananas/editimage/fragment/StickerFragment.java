// Part of the ananas image editor stand-in (not served): the sticker tool. A row of the stickers/
// assets; a tap places the chosen one in the middle of the text panel's canvas, moved and scaled by
// touch as a text sticker is; Apply captures the canvas into the bitmap as the text panel does.
package iamutkarshtiwari.github.io.ananas.editimage.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.view.TextStickerView;
import unnamed.AssetBitmapUtils;
import unnamed.BaseFragment;
import unnamed.MultiTouchHandler;
import unnamed.dh4;

public class StickerFragment extends BaseFragment implements dh4 {
    public TextStickerView stickerPanel;
    public final List<View> stickers = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ananas_fragment_images, container, false);
        view.findViewById(R.id.back_to_main).setOnClickListener(v -> close());
        addImages(view.findViewById(R.id.image_list), "stickers", this::addSticker);
        return view;
    }

    /** One button a picture in the assets folder; a tap hands its bitmap on. */
    public static void addImages(LinearLayout list, String folder, Consumer<Bitmap> onTap) {
        int size = (int) (56 * list.getResources().getDisplayMetrics().density);
        try {
            for (String name : list.getContext().getAssets().list(folder)) {
                Bitmap image = AssetBitmapUtils.loadAssetBitmap(list.getContext(), folder + "/" + name);
                ImageView button = new ImageView(list.getContext());
                button.setImageBitmap(image);
                button.setContentDescription(name);
                button.setOnClickListener(v -> onTap.accept(image));
                list.addView(button, new LinearLayout.LayoutParams(size, size));
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public void show() {
        EditImageActivity activity = requireEditActivity();
        activity.e = EditImageActivity.MODE_STICKER;
        stickerPanel = activity.findViewById(R.id.text_sticker_panel);
        activity.a_24.setVisibility(View.GONE);
        stickerPanel.b(activity.g0());
        stickerPanel.setVisibility(View.VISIBLE);
        activity.textStickerFragment.awaitLayoutThenScale();
        activity.a_14.showNext();
    }

    public final void addSticker(Bitmap image) {
        ImageView sticker = new ImageView(getContext());
        sticker.setImageBitmap(image);
        sticker.setOnTouchListener(new MultiTouchHandler(null, stickerPanel, requireEditActivity().a_24, this, getContext()));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        stickerPanel.addView(sticker, params);
        stickers.add(sticker);
    }

    public void apply() {
        EditImageActivity activity = requireEditActivity();
        if (!stickers.isEmpty()) {
            activity.c0(activity.textStickerFragment.captureStickerArea(stickerPanel), true);
        }
        close();
    }

    public void close() {
        EditImageActivity activity = requireEditActivity();
        for (View sticker : stickers) {
            stickerPanel.removeView(sticker);
        }
        stickers.clear();
        stickerPanel.setVisibility(View.GONE);
        activity.a_24.setVisibility(View.VISIBLE);
        activity.backToMain();
    }

    @Override
    public void g(View view) {
    }

    @Override
    public void e() {
    }

    @Override
    public void j() {
    }
}
