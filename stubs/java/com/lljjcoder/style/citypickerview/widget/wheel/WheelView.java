// Stand-in for CityPickerView (not served by any registry here), written from the app's callers.
// The app draws and recycles the wheel's rows itself (app.wheel); this holds the items and the
// cyclic flag that it reads.
package com.lljjcoder.style.citypickerview.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lljjcoder.style.citypickerview.widget.wheel.adapters.WheelViewAdapter;

public class WheelView extends View {

    private WheelViewAdapter viewAdapter;
    private boolean cyclic;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
    }

    /** Whether the items repeat past the last one. */
    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }
}
