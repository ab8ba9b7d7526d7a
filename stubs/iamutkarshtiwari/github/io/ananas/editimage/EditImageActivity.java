// Stand-in for the ananas image editor's EditImageActivity (iamutkarshtiwari.github.io.ananas, not
// served). It loads the source image, offers the tools the ImageEditorBuilder enabled (filter, text,
// brightness: the tree's own panels; crop, rotate, brush with the tree's EraserConfigFragment,
// sticker, border and frame: this stand-in's), and on save writes the edited bitmap to the output
// path and returns output_path / is_image_edited.
package iamutkarshtiwari.github.io.ananas.editimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import iamutkarshtiwari.github.io.ananas.BaseActivity;
import iamutkarshtiwari.github.io.ananas.editimage.fragment.CropFragment;
import iamutkarshtiwari.github.io.ananas.editimage.fragment.FrameFragment;
import iamutkarshtiwari.github.io.ananas.editimage.fragment.MainMenuFragment;
import iamutkarshtiwari.github.io.ananas.editimage.fragment.PaintFragment;
import iamutkarshtiwari.github.io.ananas.editimage.fragment.RotateFragment;
import iamutkarshtiwari.github.io.ananas.editimage.fragment.StickerFragment;
import iamutkarshtiwari.github.io.ananas.editimage.view.BrightnessView;
import iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom.ImageViewTouchBase;
import unnamed.BrightnessFragment;
import unnamed.EditImageFilterFragment;
import unnamed.TextStickerFragment;
import unnamed.ch4;

public class EditImageActivity extends BaseActivity {
    public static final String SOURCE_PATH = "source_path";
    public static final String OUTPUT_PATH = "output_path";
    public static final String IS_IMAGE_EDITED = "is_image_edited";
    public static final String AUTO_SAVE = "auto_save";
    public static final String CROP = "crop_enabled";
    public static final String ROTATE = "rotate_enabled";
    public static final String FILTER = "filter_enabled";
    public static final String STICKER = "sticker_enabled";
    public static final String TEXT = "text_enabled";
    public static final String BRUSH = "brush_enabled";
    public static final String ADJUST = "adjust_enabled";
    public static final String BORDER = "border_enabled";
    public static final String FRAME = "frame_enabled";

    public static final int MODE_NONE = 0;
    public static final int MODE_STICKER = 1;
    public static final int MODE_FILTER = 2;
    public static final int MODE_CROP = 3;
    public static final int MODE_ROTATE = 4;
    public static final int MODE_TEXT = 5;
    public static final int MODE_PAINT = 6;
    public static final int MODE_BORDER = 7;
    public static final int MODE_BRIGHTNESS = 8;
    public static final int MODE_FRAME = 9;

    /** The open tool, one of the MODE_ values. */
    public int e;
    /** Top bar: child 0 closes or saves, child 1 leaves or applies the open tool. */
    public ViewFlipper a_14;
    public BrightnessView a_17;
    /** Bottom panels; page 0 is the main menu. */
    public ViewPager a_19;
    public ImageViewTouchBase a_24;
    public EditImageFilterFragment a_31;
    public BrightnessFragment brightnessFragment;
    public TextStickerFragment textStickerFragment;
    public CropFragment cropFragment;
    public RotateFragment rotateFragment;
    public PaintFragment paintFragment;
    public StickerFragment stickerFragment;
    public FrameFragment borderFragment;
    public FrameFragment frameFragment;
    public final List<Fragment> panels = new ArrayList<>();
    public Bitmap mainBitmap;
    public String sourcePath;
    public String outputPath;
    public boolean imageEdited;

    public static void F0(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Panels are not restored: a recreated editor starts again from the source image.
        super.onCreate(null);
        setContentView(R.layout.activity_image_edit);
        sourcePath = getIntent().getStringExtra(SOURCE_PATH);
        outputPath = getIntent().getStringExtra(OUTPUT_PATH);
        a_14 = findViewById(R.id.banner_flipper);
        a_17 = findViewById(R.id.brightness_panel);
        a_19 = findViewById(R.id.bottom_gallery);
        a_24 = findViewById(R.id.main_image);
        findViewById(R.id.banner_close).setOnClickListener(v -> close());
        findViewById(R.id.banner_save).setOnClickListener(v -> saveAndFinish());
        findViewById(R.id.banner_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.banner_apply).setOnClickListener(v -> applyTool());
        mainBitmap = loadBitmap(sourcePath);
        if (mainBitmap == null) {
            Toast.makeText(this, R.string.ananas_load_error, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        a_24.setImageBitmap(mainBitmap);
        panels.add(new MainMenuFragment());
        panels.add(a_31 = EditImageFilterFragment.newInstance());
        panels.add(textStickerFragment = TextStickerFragment.newInstance());
        panels.add(brightnessFragment = BrightnessFragment.newInstance());
        panels.add(cropFragment = new CropFragment());
        panels.add(rotateFragment = new RotateFragment());
        panels.add(paintFragment = new PaintFragment());
        panels.add(stickerFragment = new StickerFragment());
        panels.add(borderFragment = new FrameFragment("borders", MODE_BORDER));
        panels.add(frameFragment = new FrameFragment("frames", MODE_FRAME));
        a_19.setOffscreenPageLimit(panels.size());
        a_19.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return panels.get(position);
            }

            @Override
            public int getCount() {
                return panels.size();
            }
        });
    }

    /** Decodes the source, halving it until it is no larger than twice the screen. */
    public final Bitmap loadBitmap(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        int limit = 2 * Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > limit) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return decode(path, options);
    }

    public static Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException ex) {
            return null;
        }
    }

    /** The bitmap being edited. */
    public Bitmap g0() {
        return mainBitmap;
    }

    /** Replaces the edited bitmap; {@code edit} marks the photo as changed. */
    public void c0(Bitmap bitmap, boolean edit) {
        if (bitmap == null) {
            return;
        }
        mainBitmap = bitmap;
        imageEdited |= edit;
        a_24.setImageBitmap(bitmap);
        a_24.setDisplayType(ImageViewTouchBase.d.FIT_TO_SCREEN);
        for (Fragment panel : panels) {
            if (panel instanceof ch4 && panel.getView() != null) {
                ((ch4) panel).h();
            }
        }
    }

    /** Opens a tool from the main menu. */
    public void openTool(int mode) {
        switch (mode) {
            case MODE_FILTER:
                a_19.setCurrentItem(panels.indexOf(a_31), false);
                a_31.showFilterPreview();
                break;
            case MODE_TEXT:
                a_19.setCurrentItem(panels.indexOf(textStickerFragment), false);
                textStickerFragment.enterStickerMode();
                break;
            case MODE_BRIGHTNESS:
                a_19.setCurrentItem(panels.indexOf(brightnessFragment), false);
                brightnessFragment.showBrightnessPanel();
                break;
            case MODE_CROP:
                a_19.setCurrentItem(panels.indexOf(cropFragment), false);
                cropFragment.show();
                break;
            case MODE_ROTATE:
                a_19.setCurrentItem(panels.indexOf(rotateFragment), false);
                rotateFragment.show();
                break;
            case MODE_PAINT:
                a_19.setCurrentItem(panels.indexOf(paintFragment), false);
                paintFragment.show();
                break;
            case MODE_STICKER:
                a_19.setCurrentItem(panels.indexOf(stickerFragment), false);
                stickerFragment.show();
                break;
            case MODE_BORDER:
                a_19.setCurrentItem(panels.indexOf(borderFragment), false);
                borderFragment.show();
                break;
            case MODE_FRAME:
                a_19.setCurrentItem(panels.indexOf(frameFragment), false);
                frameFragment.show();
                break;
            default:
                break;
        }
    }

    /** Back to the main menu, for this stand-in's own tools. */
    public void backToMain() {
        e = MODE_NONE;
        a_19.setCurrentItem(0);
        a_14.showPrevious();
    }

    public final void applyTool() {
        switch (e) {
            case MODE_FILTER:
                a_31.confirmFilter();
                break;
            case MODE_TEXT:
                textStickerFragment.saveImage();
                break;
            case MODE_BRIGHTNESS:
                brightnessFragment.saveAndClose();
                break;
            case MODE_CROP:
                cropFragment.apply();
                break;
            case MODE_ROTATE:
                rotateFragment.apply();
                break;
            case MODE_PAINT:
                paintFragment.apply();
                break;
            case MODE_STICKER:
                stickerFragment.apply();
                break;
            case MODE_BORDER:
                borderFragment.apply();
                break;
            case MODE_FRAME:
                frameFragment.apply();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        switch (e) {
            case MODE_FILTER:
                a_31.resetToOriginal();
                break;
            case MODE_TEXT:
                textStickerFragment.exitStickerMode();
                break;
            case MODE_BRIGHTNESS:
                brightnessFragment.showMainPanel();
                break;
            case MODE_CROP:
                cropFragment.close();
                break;
            case MODE_ROTATE:
                rotateFragment.close();
                break;
            case MODE_PAINT:
                paintFragment.close();
                break;
            case MODE_STICKER:
                stickerFragment.close();
                break;
            case MODE_BORDER:
                borderFragment.close();
                break;
            case MODE_FRAME:
                frameFragment.close();
                break;
            default:
                close();
                break;
        }
    }

    /** Leaves the editor: an edit is saved with auto save and dropped without it. */
    public final void close() {
        if (imageEdited && !getIntent().getBooleanExtra(AUTO_SAVE, false)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        saveAndFinish();
    }

    public final void saveAndFinish() {
        if (!imageEdited) {
            finishWith(sourcePath, false);
            return;
        }
        File file = new File(outputPath);
        if (file.isDirectory()) {
            file = new File(file, "edit_" + System.currentTimeMillis() + ".png");
        }
        boolean png = file.getName().toLowerCase().endsWith(".png");
        try (OutputStream out = new FileOutputStream(file)) {
            mainBitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException ex) {
            Toast.makeText(this, R.string.iamutkarshtiwari_github_io_ananas_save_error, Toast.LENGTH_SHORT).show();
            return;
        }
        finishWith(file.getAbsolutePath(), true);
    }

    public final void finishWith(String path, boolean edited) {
        Intent data = new Intent();
        data.putExtra(OUTPUT_PATH, path);
        data.putExtra(IS_IMAGE_EDITED, edited);
        setResult(RESULT_OK, data);
        finish();
    }
}
