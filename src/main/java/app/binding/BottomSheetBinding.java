/*
 * Holds five views of a bottom sheet layout as public fields, set once by the constructor: a
 * title, an item list, a confirm button, and header and footer containers.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetBinding extends ViewDataBinding {

    // Views
    public final Button bottomSheetConfirm;
    public final RelativeLayout bottomSheetFooterLayout;
    public final RelativeLayout bottomSheetHeaderLayout;
    public final RecyclerView bottomSheetItemList;
    public final TextView bottomSheetTitle;

    /**
     * Parameters come in the order footer, header, confirm, list, title, which differs from the
     * field order. The two RelativeLayout arguments come first, and swapping them compiles without
     * error.
     */
    public BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
                , RelativeLayout bottomSheetFooterLayout
                , RelativeLayout bottomSheetHeaderLayout
                , Button bottomSheetConfirm
                , RecyclerView bottomSheetItemList
                , TextView bottomSheetTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        // Views
        this.bottomSheetConfirm = bottomSheetConfirm;
        this.bottomSheetFooterLayout = bottomSheetFooterLayout;
        this.bottomSheetHeaderLayout = bottomSheetHeaderLayout;
        this.bottomSheetItemList = bottomSheetItemList;
        this.bottomSheetTitle = bottomSheetTitle;
    }
}
