// Stand-in for materialtabs' MaterialTabHost (it.neokree materialtabs, not served here): a bar of
// equal-width tabs in the primary colour; selecting one highlights it and un-selects the previous.
package it.neokree.materialtabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class MaterialTabHost extends LinearLayout {
    public final List<MaterialTab> tabs = new ArrayList<>();
    public int accentColor = 0xFFFFFFFF;
    public int iconColor = 0xFFFFFFFF;
    public int selected = 0;

    public MaterialTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialTab newTab() {
        return new MaterialTab(getContext());
    }

    public void addTab(MaterialTab tab) {
        tab.position = tabs.size();
        tab.accentColor = accentColor;
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.setIconColor(iconColor);
        tab.activate(tab.position == selected);
    }

    public void setSelectedNavigationItem(int position) {
        if (position < 0 || position >= tabs.size()) {
            selected = position;
            return;
        }
        if (selected != position && selected >= 0 && selected < tabs.size()) {
            MaterialTab old = tabs.get(selected);
            old.activate(false);
            if (old.listener != null) {
                old.listener.onTabUnselected(old);
            }
        }
        selected = position;
        tabs.get(position).activate(true);
    }

    public void setPrimaryColor(int color) {
        setBackgroundColor(color);
    }

    public void setAccentColor(int color) {
        accentColor = color;
        for (MaterialTab tab : tabs) {
            tab.accentColor = color;
            tab.activate(tab.active);
        }
    }

    public void setIconColor(int color) {
        iconColor = color;
        for (MaterialTab tab : tabs) {
            tab.setIconColor(color);
        }
    }
}
