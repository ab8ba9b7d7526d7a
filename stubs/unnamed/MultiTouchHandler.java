// Stand-in for the ananas image editor's MultiTouchListener (renamed; also named ug4 by the
// obfuscator): drags a sticker view with one finger, and scales/rotates/moves it with two through
// ScaleGestureTracker and the tree's TransformGestureListener; reports taps and long presses to zg4.
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import iamutkarshtiwari.github.io.ananas.editimage.view.TextStickerView;
import iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom.ImageViewTouchBase;

public class MultiTouchHandler implements View.OnTouchListener {
    /** Pinches are taken: onScaleBegin starts them and the deltas stay relative to their start. */
    public boolean handlesScaleBegin = true;
    public boolean scaleEnabled = true;
    public boolean rotateEnabled = true;
    public boolean translateEnabled = true;
    public float minimumScale = 0.5f;
    public float maximumScale = 10.0f;

    public final dh4 listener;
    public final ScaleGestureTracker scaleTracker;
    public final GestureDetector longPressDetector;
    public final int touchSlop;
    public zg4 gestureControl;
    public float lastX;
    public float lastY;
    public boolean moved;
    // The sticker's transform when the current pinch began.
    public float startScale = 1f;
    public float startRotation;
    public float startTranslationX;
    public float startTranslationY;

    /**
     * This stub ignores deleteView, parentView and photoView, so releasing a sticker over the
     * delete view removes nothing. The library's listener checks that view's bounds when the
     * finger lifts.
     */
    public MultiTouchHandler(ImageView deleteView, TextStickerView parentView, ImageViewTouchBase photoView,
                             dh4 listener, Context context) {
        this.listener = listener;
        this.scaleTracker = new ScaleGestureTracker(new TransformGestureListener(this));
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.longPressDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                if (gestureControl != null && !moved) {
                    gestureControl.a();
                }
            }
        });
    }

    public void h(zg4 gestureControl) {
        this.gestureControl = gestureControl;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            startScale = view.getScaleX();
            startRotation = view.getRotation();
            startTranslationX = view.getTranslationX();
            startTranslationY = view.getTranslationY();
            moved = true;
        }
        scaleTracker.onTouchEvent(view, event);
        longPressDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                moved = false;
                view.bringToFront();
                listener.g(view);
                if (gestureControl != null) {
                    gestureControl.b();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleTracker.isInProgress() && translateEnabled) {
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;
                    if (!moved && Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop) {
                        break;
                    }
                    if (!moved) {
                        moved = true;
                        listener.e();
                    }
                    view.setTranslationX(view.getTranslationX() + dx);
                    view.setTranslationY(view.getTranslationY() + dy);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the view goes on dragging from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining) + event.getRawX() - event.getX();
                lastY = event.getY(remaining) + event.getRawY() - event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && gestureControl != null) {
                    gestureControl.onClick();
                }
                listener.j();
                break;
            case MotionEvent.ACTION_CANCEL:
                listener.j();
                break;
            default:
                break;
        }
        return true;
    }

    /** Applies a pinch step; its values are totals since the pinch began. */
    public void move(View view, TransformInfo info) {
        float scale = Math.max(info.minimumScale, Math.min(info.maximumScale, startScale * info.deltaScale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotation((startRotation + info.deltaAngle) % 360);
        view.setTranslationX(startTranslationX + info.deltaX);
        view.setTranslationY(startTranslationY + info.deltaY);
    }
}
