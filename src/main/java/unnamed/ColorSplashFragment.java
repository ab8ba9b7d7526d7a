/*
 * Presents a row of editing-module icons and starts the chosen module on the host editor's current
 * bitmap. Icons come from the modules_list resource array, and each icon's tag holds its index,
 * which onClick and highlightView parse back. A tap, or loadModule during onCreateView when the
 * selected mode is splash or shape, creates SplashModule (index 0) or ShapeModule (index 1) by
 * reflection. In done mode the module goes to host.confirmModuleSave; otherwise the bitmap is
 * shown and the module is attached. The host must be set through newInstance2 and must also be an
 * Activity, because it is cast to one.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.ColorSplash.ColorSplash_HomeActivity;
import com.cyrevio.mirrorcollage.MirrorPhotoEditorCollage.R;

public class ColorSplashFragment extends Fragment implements View.OnClickListener {

    /**
     * Set only in newInstance2 and not stored in the arguments bundle, so it is available only on
     * instances made through that method.
     */
    public EditorHost host;

    /**
     * Parallel to moduleStrings and indexed by position in modules_list; slots whose item has no
     * resource id stay null.
     */
    public View[] moduleViews;
    public String[][] moduleStrings;
    public int highlightColor;
    public ColorModule currentModule = null;
    public View selectedView = null;

    /**
     * Needs a public no-argument constructor; any reflection failure yields null. In the attach
     * branch that null causes a NullPointerException, which the caller's catch reports with the
     * null-bitmap toast.
     */
    public static ColorModule createModule(Class moduleClass) {
        try {
            return (ColorModule) moduleClass.getConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The cast to Activity throws ClassCastException for a host that is not an Activity.
     */
    public static ColorSplashFragment newInstance2(EditorHost editor) {
        ColorSplashFragment fragment = new ColorSplashFragment();
        fragment.host = editor;
        fragment.highlightColor = ContextCompat.getColor((Activity) editor, R.color.md_grey_200);
        return fragment;
    }

    public ColorModule getCurrentModule() {
        return currentModule;
    }

    public void buildModuleIcons(LayoutInflater layoutInflater, View view) {
        TableRow table_row = view.findViewById(R.id.table_row);
        table_row.setGravity(Gravity.CENTER_HORIZONTAL);

        Resources res = getResources();
        TypedArray icons = res.obtainTypedArray(R.array.modules_list);
        final int length = icons.length();
        moduleStrings = new String[length][];
        moduleViews = new View[length];
        for (int i = 0; i < length; ++i) {
            int _module_res_id = icons.getResourceId(i, 0);
            // getResourceId returns the default 0 for an item that is not a resource reference,
            // and such positions get no icon.
            if (_module_res_id > 0) {
                String[] module_strings = res.getStringArray(_module_res_id);
                moduleStrings[i] = module_strings;

                View module_view = layoutInflater.inflate(R.layout.mphh_colorsplash_module_icon, table_row, false);
                moduleViews[i] = module_view;

                TextView tv = module_view.findViewById(R.id.module_icon_text);
                LinearLayout _menu = module_view.findViewById(R.id.module_menu_id);
                // The tag is the position as a string. onClick uses it to index a two-element
                // class array, so only the first two positions can start a module.
                _menu.setTag("" + i);

                // Each referenced string array needs at least two items: the label, then a
                // drawable name that is looked up by identifier.
                tv.setText(module_strings[0]);

                ImageView iv = module_view.findViewById(R.id.module_icon);
                iv.setImageResource(getResources().getIdentifier(module_strings[1], "drawable", getActivity().getPackageName()));

                table_row.addView(module_view);

                _menu.setOnClickListener(this);
            }
        }
    }

    @SuppressLint("WrongConstant")
    public void loadModule(int i) {
        // Index order must match onCreateView: 0 for splash, 1 for shape.
        Class[] cl = new Class[] {SplashModule.class, ShapeModule.class};
        Bitmap bitmap = EditorState.getBitmap((Activity)host);
        if (bitmap != null) {
            try {
                bitmap.getWidth();
                Bitmap.createScaledBitmap(bitmap, 3, 3, true);
                ColorModule module = createModule(cl[i]);
                // currentModule changes only in the attach branch; in done mode it keeps the
                // previous module.
                if(host.isDoneMode()) {
                    host.confirmModuleSave(module);
                } else {
                    host.getImageView().setImageBitmap(bitmap);
                    module.attach(host);
                    currentModule = module;
                    host.showControlLine();
                }
            } catch (NullPointerException e) {
                Toast.makeText(getActivity(),getString(R.string.text_current_bitmap_is_null),Toast.LENGTH_LONG).show();
                final boolean isCamera = host.isCamera();
                Bundle b = new Bundle();
                b.putString("Camera","NullPointerException="+(isCamera ? 1 : 0));
            }
        } else {
            Toast.makeText(getActivity(),getString(R.string.text_current_bitmap_is_null),Toast.LENGTH_LONG).show();
            final boolean isCamera = host.isCamera();
            Bundle b = new Bundle();
            b.putString("Camera","isCamera="+(isCamera ? 1 : 0));
        }
    }

    /**
     * Highlights the whole module_view at the tag's index, not the tapped inner view. The previous
     * selection is cleared first, so only one icon stays highlighted.
     */
    public final void highlightView(View v) {
        int i = Integer.parseInt((String)v.getTag());
        View mod_v = moduleViews[i];
        if(selectedView != null) {
            selectedView.setBackgroundColor(Color.TRANSPARENT);
        }
        if(mod_v != null) {
            mod_v.setBackgroundColor(highlightColor);
            selectedView = mod_v;
        }
    }

    public void setCameraEnabled(boolean isCameraEnabled) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {
        Class[] cl = new Class[] {SplashModule.class, ShapeModule.class};
        Bitmap bitmap = EditorState.getBitmap((Activity)host);
        if (bitmap != null) {
            try {
                bitmap.getWidth();
                Bitmap.createScaledBitmap(bitmap, 3, 3, true);
                // Parsing happens inside the try, but only NullPointerException is caught. A
                // missing or non-numeric tag, or an index past the array, therefore ends the call
                // with an uncaught exception.
                int i = Integer.parseInt((String)v.getTag());
                ColorModule module = createModule(cl[i]);
                if(host.isDoneMode()) {
                    highlightView(v);
                    host.confirmModuleSave(module);
                } else {
                    highlightView(v);
                    host.getImageView().setImageBitmap(bitmap);
                    module.attach(host);
                    currentModule = module;
                    host.showControlLine();
                }
            } catch (NullPointerException e) {
                Toast.makeText(getActivity(),getString(R.string.text_current_bitmap_is_null),Toast.LENGTH_LONG).show();
                final boolean isCamera = host.isCamera();
                Bundle b = new Bundle();
                b.putString("Camera","NullPointerException="+(isCamera ? 1 : 0));
            }
        } else {
            Toast.makeText(getActivity(),getString(R.string.text_current_bitmap_is_null),Toast.LENGTH_LONG).show();
            final boolean isCamera = host.isCamera();
            Bundle b = new Bundle();
            b.putString("Camera","isCamera="+(isCamera ? 1 : 0));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mphh_colorsplash_main_module_icons, container, false);
        buildModuleIcons(inflater, view);
        // selectedMode must be non-null. Any value other than these two loads no module until an
        // icon is tapped.
        if (ColorSplash_HomeActivity.selectedMode.equals("splash")){
            loadModule(0);
        }
        else if (ColorSplash_HomeActivity.selectedMode.equals("shape")){
            loadModule(1);
        }
        return view;
    }
}
