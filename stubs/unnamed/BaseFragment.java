// Stand-in for the ananas image editor's BaseEditFragment (renamed; the obfuscator also named it tf4):
// a panel of EditImageActivity that keeps a reference to its editor.
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;

public class BaseFragment extends Fragment {
    public EditImageActivity editActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        editActivity = (EditImageActivity) context;
    }

    public EditImageActivity requireEditActivity() {
        if (editActivity == null) {
            editActivity = (EditImageActivity) requireActivity();
        }
        return editActivity;
    }
}
