// Stand-in for CityPickerView (not served by any registry here), written from the app's callers.
package com.lljjcoder.style.citypickerview.widget.wheel.adapters;

/** The items of a WheelView. */
public interface WheelViewAdapter {
    int getItemsCount();
}
