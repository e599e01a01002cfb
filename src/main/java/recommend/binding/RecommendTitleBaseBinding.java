/*
 * Holds the single title TextView of the recommendation title layout, stored once by the
 * constructor from a view a subclass looked up.
 */
package recommend.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RecommendTitleBaseBinding extends ViewDataBinding {

    public final TextView title;

    public RecommendTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView adapterCommonRecommendTitle1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = adapterCommonRecommendTitle1;
    }
}
