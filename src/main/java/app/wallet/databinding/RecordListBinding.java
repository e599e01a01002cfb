/*
 * Holds typed references to the views of a record list screen: two ConstraintLayouts, two
 * ImageViews, a LinearLayout, a TextView, a RecyclerView and a SmartRefreshLayout. The concrete
 * subclass locates them and passes them in, and the constructor forwards the root and binding
 * component to ViewDataBinding. It then stores each view in a final field, so callers can use the
 * views without casts or lookups.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecordListBinding extends ViewDataBinding {
    public final ConstraintLayout recordListNullCl;
    public final ImageView recordListNullImg;
    /**
     * Typed as the SmartRefreshLayout library class, so that library's methods are usable on it
     * without a cast.
     */
    public final SmartRefreshLayout recordListRefresh;
    public final RecyclerView recordListRlv;
    public final LinearLayout recordListTopBack;
    public final ConstraintLayout recordListTopCl;
    public final ImageView recordListTopSearch;
    public final TextView recordListTopTitle;

    /**
     * The argument order is fixed by the subclass's cast slots; reordering parameters here means
     * reordering those casts as well.
     */
    public RecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout recordListNullCl, ImageView recordListNullImg,
        SmartRefreshLayout recordListRefresh, RecyclerView recordListRlv,
        LinearLayout recordListTopBack, ConstraintLayout recordListTopCl,
        ImageView recordListTopSearch, TextView recordListTopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordListNullCl = recordListNullCl;
        this.recordListNullImg = recordListNullImg;
        this.recordListRefresh = recordListRefresh;
        this.recordListRlv = recordListRlv;
        this.recordListTopBack = recordListTopBack;
        this.recordListTopCl = recordListTopCl;
        this.recordListTopSearch = recordListTopSearch;
        this.recordListTopTitle = recordListTopTitle;
    }
}
