/*
 * Holds typed references to a layout with a ConstraintLayout of buttons, a LinearLayout and three
 * text views used as buttons. The subclass resolves the views, and the constructor stores each one
 * once in a final field for callers to use directly.
 */
package app.group.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GroupRecommendBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout btnCl;
    public final android.widget.LinearLayout ll;
    public final android.widget.TextView nextBt;
    public final android.widget.TextView nextBt2;
    public final android.widget.TextView previewBt;

    /**
     * Parameters follow the field order. nextBt, nextBt2 and previewBt are all TextViews, so an
     * out-of-order argument compiles but binds the wrong view.
     */
    public GroupRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout btnCl
        , android.widget.LinearLayout ll
        , android.widget.TextView nextBt
        , android.widget.TextView nextBt2
        , android.widget.TextView previewBt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCl = btnCl;
        this.ll = ll;
        this.nextBt = nextBt;
        this.nextBt2 = nextBt2;
        this.previewBt = previewBt;
    }
}
