/*
 * Base for bindings with no named views; it only forwards the component, the root view and the
 * observable-field count to ViewDataBinding.
 */
package app.special;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 单布局文件 基类
 */
public abstract class PlainBaseBinding extends ViewDataBinding {

    public PlainBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
