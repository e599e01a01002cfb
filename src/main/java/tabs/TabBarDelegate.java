/*
 * Implements TabBar by passing each call unchanged to the wrapped tabBar, so that field must be
 * non-null before any method runs. It also stores a TabSelectListener given at construction and
 * declares TabSelectListener among its own interfaces.
 */
package tabs;

import com.quavovik.base.widget.pagerbottomtabstrip.item.BaseTabItem;

import listener.OnTabItemSelectedListener;

public class TabBarDelegate implements TabBar, TabSelectListener {
    public TabSelectListener listener;
    public TabBar tabBar;

    public TabBarDelegate(TabSelectListener listener, TabBar tabBar) {
        this.listener = listener;
        this.tabBar = tabBar;
    }

    @Override
    public void setTabItem(int index, BaseTabItem tabItem) {
        tabBar.setTabItem(index, tabItem);
    }

    @Override
    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        // Registers the listener on the wrapped bar itself, so selection events come from tabBar
        // rather than from this delegate.
        tabBar.addTabItemSelectedListener(listener);
    }

    @Override
    public boolean isTabEnabled() {
        return tabBar.isTabEnabled();
    }

    @Override
    public void setTabEnabled(int index, boolean enabled) {
        tabBar.setTabEnabled(index, enabled);
    }

    @Override
    public int getSelected() {
        return tabBar.getSelected();
    }

    @Override
    public void setSelect(int index) {
        tabBar.setSelect(index);
    }
}
