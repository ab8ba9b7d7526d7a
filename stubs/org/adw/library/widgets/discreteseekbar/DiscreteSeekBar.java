// Stand-in for org.adw DiscreteSeekBar (library not served): a platform SeekBar with a minimum
// and the library's progress listener, covering only the members this app calls.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DiscreteSeekBar extends SeekBar {
    private int min;
    private OnProgressChangeListener listener;

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.onProgressChanged(DiscreteSeekBar.this, getProgress(), fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(DiscreteSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(DiscreteSeekBar.this);
            }
        });
    }

    /** The platform bar always starts at 0; the minimum is kept here as an offset. */
    @Override
    public synchronized void setMin(int value) {
        int progress = getProgress();
        int max = getMax();
        min = value;
        super.setMax(Math.max(0, max - min));
        setProgress(progress);
    }

    @Override
    public synchronized void setMax(int value) {
        super.setMax(Math.max(0, value - min));
    }

    @Override
    public synchronized int getMax() {
        return super.getMax() + min;
    }

    @Override
    public synchronized void setProgress(int value) {
        super.setProgress(Math.max(0, value - min));
    }

    @Override
    public synchronized int getProgress() {
        return super.getProgress() + min;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }
}
