/*
 * Drives the image editor's filter step. showFilterPreview sets the host activity up for
 * previewing, and applyFilter runs the filter chosen by index off the main thread on a copy of the
 * activity's g0() bitmap. The result is shown and kept in previewBitmap. confirmFilter hands that
 * preview to the activity's c0 when it differs from g0(), and resetToOriginal (also bound to the
 * back control) restores the activity's state. Pending filter jobs live in one DisposableGroup,
 * which is cleared when the view goes and disposed with the fragment.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import iamutkarshtiwari.github.io.ananas.BaseActivity;
import iamutkarshtiwari.github.io.ananas.editimage.EditImageActivity;
import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;
import iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom.ImageViewTouchBase;

public class EditImageFilterFragment extends BaseFragment
{
    /**
     * Holds at most the latest filter job, since applyFilter clears it before adding one.
     */
    public DisposableGroup disposables;
    public View rootView;
    /**
     * Newest filter output. It is recycled when replaced or in onDestroy, and its reference is
     * dropped by resetToOriginal.
     */
    public Bitmap previewBitmap;
    /**
     * The bitmap on screen: either the activity's g0() or previewBitmap. confirmFilter compares it
     * with g0() by identity.
     */
    public Bitmap currentBitmap;
    /**
     * Created in onCreateView, so applyFilter must not run before the view exists.
     */
    public Dialog loadingDialog;
    
    public EditImageFilterFragment() {
        this.disposables = new DisposableGroup();
    }
    
    public static EditImageFilterFragment newInstance() {
        return new EditImageFilterFragment();
    }
    
    @Override
    public void onDestroyView() {
        this.disposables.clear();
        super.onDestroyView();
    }
    
    /**
     * Lazy: nothing runs until subscribed. The filter works on a mutable RGB_565 copy of g0() made
     * with copy(), so g0() itself is not altered by this step.
     */
    public final SingleTask<Bitmap> applyFilterAsync(final int filterIndex) {
        return SingleTask.fromCallable(() -> PhotoProcessing.a(Bitmap.createBitmap(super.editActivity.g0().copy(Bitmap.Config.RGB_565, true)), filterIndex));
    }
    
    public void confirmFilter() {
        // Identity check. If the screen still shows g0() (no filter, or index 0), nothing goes to
        // c0; either way the UI is reset afterwards.
        if (this.currentBitmap != super.editActivity.g0()) {
            super.editActivity.c0(this.previewBitmap, true);
        }
        this.resetToOriginal();
    }
    
    /**
     * Undoes showFilterPreview: e goes back to 0, scaling is re-enabled, and showPrevious pairs
     * with its showNext. previewBitmap is only dereferenced here, not recycled.
     */
    public void resetToOriginal() {
        this.currentBitmap = super.editActivity.g0();
        this.previewBitmap = null;
        super.editActivity.a_24.setImageBitmap(super.editActivity.g0());
        super.editActivity.e = 0;
        super.editActivity.a_19.setCurrentItem(0);
        super.editActivity.a_24.setScaleEnabled(true);
        super.editActivity.a_14.showPrevious();
    }
    
    public void applyFilter(final int filterIndex) {
        // Index 0 is the unfiltered image. It is shown directly and no job starts.
        if (filterIndex == 0) {
            super.editActivity.a_24.setImageBitmap(super.editActivity.g0());
            this.currentBitmap = super.editActivity.g0();
            return;
        }
        this.disposables.clear();
        // The dialog is shown on subscribe and dismissed in doFinally after both success and
        // error. A result goes to setFilteredBitmap, and a failure shows a toast.
        this.disposables.add(this.applyFilterAsync(filterIndex).subscribeOn(IoSchedulers.io()).observeOn(UiSchedulers.mainThread()).doOnSubscribe(subscription -> this.loadingDialog.show()).doFinally(() -> this.loadingDialog.dismiss()).subscribe(this::setFilteredBitmap, error -> this.showSaveError()));
    }
    
    /**
     * Sets e to 2, passes g0() to a_31, then shows g0() fit to screen with scaling off;
     * resetToOriginal reverses these steps.
     */
    public void showFilterPreview() {
        final EditImageActivity activity = super.editActivity;
        activity.e = 2;
        activity.a_31.setBitmap(activity.g0());
        super.editActivity.a_24.setImageBitmap(super.editActivity.g0());
        super.editActivity.a_24.setDisplayType(ImageViewTouchBase.d.FIT_TO_SCREEN);
        super.editActivity.a_24.setScaleEnabled(false);
        super.editActivity.a_14.showNext();
    }
    
    public void setBitmap(final Bitmap currentBitmap) {
        this.currentBitmap = currentBitmap;
    }
    
    public final void showSaveError() {
        Toast.makeText(this.getActivity(), StringIds.iamutkarshtiwari_github_io_ananas_save_error, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Called from onDestroy. It skips a preview that is absent or already recycled.
     */
    public final void recycleCachedBitmap() {
        final Bitmap previewBitmap = this.previewBitmap;
        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            this.previewBitmap.recycle();
        }
    }
    
    /**
     * Null results are ignored. The older preview is recycled before the new one replaces it, so
     * only one filter output is held. currentBitmap then points at the new one, which makes
     * confirmFilter commit it.
     */
    public final void setFilteredBitmap(final Bitmap previewBitmap) {
        if (previewBitmap == null) {
            return;
        }
        final Bitmap previous = this.previewBitmap;
        if (previous != null && !previous.isRecycled()) {
            this.previewBitmap.recycle();
        }
        super.editActivity.a_24.setImageBitmap(this.previewBitmap = previewBitmap);
        this.currentBitmap = this.previewBitmap;
    }
    
    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        final RecyclerView recyclerView = (RecyclerView)this.rootView.findViewById(ViewIds.filter_recycler);
        final FilterAdapter adapter = new FilterAdapter(this, this.getContext());
        // Orientation 0 lays the filter list out horizontally.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
        recyclerView.setAdapter(adapter);
        // The back control leaves the preview without committing it.
        this.rootView.findViewById(ViewIds.back_to_main).setOnClickListener(view -> this.resetToOriginal());
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflated with no parent. The view is returned and also kept for onActivityCreated.
        this.rootView = layoutInflater.inflate(LayoutIds.fragment_edit_image_fliter, null);
        this.loadingDialog = BaseActivity.Y(this.getActivity(), StringIds.iamutkarshtiwari_github_io_ananas_loading, false);
        return this.rootView;
    }
    
    @Override
    public void onDestroy() {
        // The preview is recycled and the group disposed here, whereas onDestroyView only clears
        // the group.
        this.recycleCachedBitmap();
        this.disposables.dispose();
        super.onDestroy();
    }
}
