/*
 * Declares tab bar operations: set an item at an index, add selection listeners, enable tabs, and
 * get or set the selected index.
 */
package tabs;

import com.quavovik.base.widget.pagerbottomtabstrip.item.BaseTabItem;

import listener.OnTabItemSelectedListener;

public interface TabBar {
    void setTabItem(int index, BaseTabItem tabItem);

    void addTabItemSelectedListener(OnTabItemSelectedListener listener);

    boolean isTabEnabled();

    void setTabEnabled(int index, boolean enabled);

    int getSelected();

    void setSelect(int index);
}
