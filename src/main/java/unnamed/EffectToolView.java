/*
 * Builds an effect picker: one 60dp tile per EffectApplier.Effect value, labelled with the effect
 * name and showing a demo bitmap filtered by an AsyncTask off the main thread. Each tile's tag is
 * its index into effects, which onClick uses to highlight only that tile and pass the matching
 * effect to the listener. A one-shot layout listener caps the container height at 70dp.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

import java.util.ArrayList;
import java.util.List;

public class EffectToolView implements View.OnClickListener {

    /**
     * Inflated without a parent, so its layout params are set explicitly in the constructor.
     */
    public View rootView;
    public Context context;
    public List<ImageView> demoImages = new ArrayList<ImageView>();
    public LinearLayout effectsLayout;
    public Bitmap demoBitmap;
    /**
     * Effect values in declaration order; tile i carries tag i, so the tag indexes this array.
     */
    public EffectApplier.Effect[] effects;
    public OnEffectSelectedListener listener;
    public List<View> effectItems = new ArrayList<View>();
    /**
     * API level used to choose setBackgroundDrawable below 16 and setBackground from 16 on.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;

    public interface OnEffectSelectedListener {
        void onEffectSelected(EffectApplier.Effect effect);
    }

    @SuppressLint("NewApi")
    public EffectToolView(Context context, OnEffectSelectedListener listener) {
        this.listener = listener;
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.view_effect_tool, null);
        // With a null parent the inflater drops the root's XML layout params, so match-parent
        // params are set here.
        android.view.ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        rootView.setLayoutParams(layoutParams);
        effectsLayout = rootView.findViewById(R.id.llViewEffectTools);

        // One demo bitmap shared by every preview task; each task filters its own copy.
        demoBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.demo_effect);
        // A 4dp margin on both sides of each 60dp tile puts adjacent tiles 8dp apart.
        int padding = ScreenUtils.dpToPx(this.context, 4.0F);
        int w = ScreenUtils.dpToPx(this.context, 60.0F);
        effects = EffectApplier.Effect.values();

        for (int i = 0; i < effects.length; i++) {

            LinearLayout parent = new LinearLayout(this.context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(padding, 0, padding, 0);
            parent.setLayoutParams(params);
            View item = inflater.inflate(R.layout.view_item_effect, null);
            TextView txtEffectName = item.findViewById(R.id.tvEffectName);
            String effectName = effects[i].toString();
            // Underscores in the enum name become spaces, e.g. A_B is shown as A B.
            effectName = effectName.replace("_", " ");
            txtEffectName.setText(effectName);
            ImageView ivDemo = item.findViewById(R.id.ivDemo);
            new EffectPreviewTask(ivDemo, demoBitmap, effects[i]).execute();
            demoImages.add(ivDemo);
            parent.addView(item);
            effectsLayout.addView(parent);
            effectItems.add(parent);
            parent.setOnClickListener(this);
            parent.setTag(i);
        }

        effectsLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                // Removed on its first call, so the height cap below is applied at most once.
                effectsLayout.removeOnLayoutChangeListener(this);
                final int minHeight = ScreenUtils.dpToPx(EffectToolView.this.context, 70.0F);
                // i4 is the new bottom edge; only when it lies below 70dp is the height forced to
                // 70dp, posted so it runs after the current layout pass.
                if (i4 > minHeight) {
                    effectsLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            effectsLayout.getLayoutParams().height = minHeight;
                        }
                    });
                }
            }
        });
    }

    @SuppressLint("NewApi")
    public final void resetBackgrounds() {
        for (int i = 0; i < effectItems.size(); i++) {
            if (sdkVersion < 16) {
                effectItems.get(i).setBackgroundDrawable(
                        context.getResources().getDrawable(R.drawable.background_empty));
            } else {
                effectItems
                        .get(i)
                        .setBackground(
                                context.getResources().getDrawable(
                                        R.drawable.background_empty));
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View view) {
        // All tiles are cleared first so only the clicked one keeps the border.
        resetBackgrounds();
        if (sdkVersion < 16) {
            view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.border_while_2));
        } else {
            view.setBackground(context.getResources().getDrawable(R.drawable.border_while_2));
        }
        try {
            // A tag of 3 is parsed from "3" back to index 3 and effects[3] goes to the listener;
            // any exception from the lookup or the listener is caught and dropped.
            listener.onEffectSelected(effects[Integer.parseInt(view.getTag().toString())]);
        } catch (Exception ex) {

        }
    }

    public class EffectPreviewTask extends AsyncTask<Void, Void, Void> {

        public Bitmap source;
        public Bitmap result;
        public ImageView imageView;
        public EffectApplier.Effect effect;

        public EffectPreviewTask(ImageView imageView, Bitmap source, EffectApplier.Effect effect) {
            this.imageView = imageView;
            this.source = source;
            this.effect = effect;
        }

        @Override
        public Void doInBackground(Void... params) {
            // Copied with the same config and mutability, so the shared demo bitmap is left
            // untouched.
            result = source.copy(source.getConfig(), source.isMutable());
            result = EffectApplier.applyEffect(result, effect);
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the main thread and reads the field, because the Void parameter of the same
            // name is always null.
            imageView.setImageBitmap(this.result);
        }
    }
}
