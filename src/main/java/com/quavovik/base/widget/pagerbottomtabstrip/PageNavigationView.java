/*
 * A horizontal row of tab items that keeps one selected index and tells listeners when it changes.
 * Items are collected through the builder, then build() adds them as equal-weight children, wires
 * each click to setSelect with its index and selects index 0; setTabItem later swaps one item in
 * place. setSelect is the single path for changing the selection, whether from a click or a
 * caller.
 */
package com.quavovik.base.widget.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quavovik.base.widget.pagerbottomtabstrip.item.BaseTabItem;

import java.util.ArrayList;
import java.util.List;

import listener.OnTabItemSelectedListener;
import tabs.TabBar;

/**
 * The bottom tab bar (the app's copy of PagerBottomTabStrip): custom().addItem(..).build() lays
 * the tabs out in a row of equal widths and returns the controller that selects them.
 */
public class PageNavigationView extends LinearLayout implements TabBar {
    /**
     * Same order as the child views; an index here is the tab index used by every method.
     */
    private final List<BaseTabItem> items = new ArrayList<>();
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    /**
     * Stays -1 until the first selection, so the first onSelected reports old as -1.
     */
    private int selected = -1;
    private boolean enabled = true;

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    public class CustomBuilder {
        public CustomBuilder addItem(BaseTabItem item) {
            items.add(item);
            return this;
        }

        public TabBar build() {
            // Clears earlier children so a second build does not add views twice; items added
            // before are kept and laid out again.
            removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                // Copied into a final local so each click listener keeps its own index.
                final int index = i;
                BaseTabItem item = items.get(i);
                // Width 0 with weight 1 gives every tab an equal share of the row.
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                item.setOnClickListener(v -> setSelect(index));
            }
            // An empty list makes no selection and leaves selected at -1; on a repeated build with
            // tab 0 already selected this reports onRepeat instead of onSelected.
            if (!items.isEmpty()) {
                setSelect(0);
            }
            return PageNavigationView.this;
        }
    }

    @Override
    public void setTabItem(int index, BaseTabItem tabItem) {
        // index must already exist or set throws; the new item gets the old one's click index and
        // checked state.
        items.set(index, tabItem);
        removeViewAt(index);
        addView(tabItem, index, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tabItem.setOnClickListener(v -> setSelect(index));
        tabItem.setChecked(index == selected);
    }

    @Override
    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean isTabEnabled() {
        return enabled;
    }

    @Override
    public void setTabEnabled(int index, boolean enabled) {
        this.enabled = enabled;
        items.get(index).setEnabled(enabled);
    }

    @Override
    public int getSelected() {
        return selected;
    }

    @Override
    public void setSelect(int index) {
        // Out-of-range indices are ignored without notice.
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selected;
        // Selecting the current tab again reports onRepeat and leaves the check states as they
        // are.
        if (index == old) {
            for (OnTabItemSelectedListener l : listeners) {
                l.onRepeat(index);
            }
            return;
        }
        selected = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index);
        }
        for (OnTabItemSelectedListener l : listeners) {
            l.onSelected(index, old);
        }
    }
}
