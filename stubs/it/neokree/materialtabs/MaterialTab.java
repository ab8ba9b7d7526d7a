// Stand-in for materialtabs' MaterialTab (it.neokree materialtabs, not served here): one tab of
// a MaterialTabHost, a text or an icon; a tap tells its listener.
package it.neokree.materialtabs;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class MaterialTab implements View.OnClickListener {
    public final FrameLayout view;
    public final TextView text;
    public final ImageView icon;
    public MaterialTabListener listener;
    public int position;
    public boolean active;
    public int accentColor = 0xFFFFFFFF;
    public int textColor = 0xFFFFFFFF;

    public MaterialTab(Context context) {
        view = new FrameLayout(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(textColor);
        icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        icon.setPadding(pad, pad, pad, pad);
        view.addView(text, new FrameLayout.LayoutParams(-1, -1));
        view.addView(icon, new FrameLayout.LayoutParams(-1, -1));
        view.setOnClickListener(this);
    }

    public MaterialTab setText(CharSequence value) {
        text.setText(value.toString().toUpperCase());
        return this;
    }

    public MaterialTab setIcon(Drawable drawable) {
        icon.setImageDrawable(drawable);
        return this;
    }

    public MaterialTab setTabListener(MaterialTabListener listener) {
        this.listener = listener;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public void setIconColor(int color) {
        if (icon.getDrawable() != null) {
            icon.getDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        text.setTextColor(color);
    }

    /** The active tab is fully opaque and underlined in the accent colour, the others faded. */
    public void activate(boolean active) {
        this.active = active;
        view.setAlpha(active ? 1f : 0.6f);
        view.setForeground(active ? new UnderlineDrawable(accentColor) : null);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (active) {
            listener.onTabReselected(this);
        } else {
            listener.onTabSelected(this);
        }
    }

    static class UnderlineDrawable extends android.graphics.drawable.ColorDrawable {
        UnderlineDrawable(int color) {
            super(color);
        }

        @Override
        public void draw(android.graphics.Canvas canvas) {
            android.graphics.Rect b = getBounds();
            canvas.save();
            canvas.clipRect(b.left, b.bottom - b.height() / 16, b.right, b.bottom);
            super.draw(canvas);
            canvas.restore();
        }
    }
}
