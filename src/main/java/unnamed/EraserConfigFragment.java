/*
 * Fragment that inflates the eraser settings layout and forwards the size SeekBar's progress to a
 * SizeChangeListener. It registers itself as the SeekBar listener once the view exists.
 * onProgressChanged then passes on every progress value, whether or not the user made the change.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

public class EraserConfigFragment extends Fragment implements SeekBar.OnSeekBarChangeListener{
    public SizeChangeListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(pd4.fragment_eraser_config, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SeekBar sbSize = view.findViewById(od4.sbSize);
        // The change listener is attached in onViewCreated, once the view exists.
        sbSize.setOnSeekBarChangeListener(this);
    }

    public void setListener(SizeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The id check keeps other SeekBars from reaching the listener. If setListener was never
        // called, the listener is null and the change is dropped.
        if (seekBar.getId() == od4.sbSize && listener != null) {
            listener.onSizeChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    public interface SizeChangeListener {
        void onSizeChanged(int value);
    }
}
