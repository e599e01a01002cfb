package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavovik.home.R;

/**
 * Binding for one search-parameter row, mapped onto AdapterSearchPramsBaseBinding.
 */
public class AdapterSearchPramsItemBinding extends AdapterSearchPramsBaseBinding {

    public static final androidx.databinding.l_2.i_2 sIncludes = null; //无include布局
    public static final SparseIntArray sViewsWithIds;//控件id对应的绑定下标
    public long mDirtyFlags = -1L; //标记是否刷新

    static {
        // Only the name view has an id entry. The root RelativeLayout sits in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_search_prams_item_name, 1);
    }

    public AdapterSearchPramsItemBinding(androidx.databinding.f_2 bindingComponent, View root) {
        // 2 slots: the root at 0 and the name at 1.
        this(bindingComponent, root, androidx.databinding.l_2.t(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AdapterSearchPramsItemBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        //bindings = mapBindings 上面传数据下来
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]
        );

        // Only the root's tag is cleared. The name view is not touched here.
        this.itemLayout.setTag(null);

        y(root);
        q();
    }

    @Override
    public void h() {
        synchronized (this) {
            mDirtyFlags = 0;//清除标记
        }
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void q() {
        synchronized (this) {
            mDirtyFlags = 0x1;
        }
        w();//手动刷新ui
    }
}
