/*
 * Holds a ranking row's image, flag icon and text label as final fields, so each binding keeps the
 * views a subclass found when it was built.
 */
package app.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterHomeRankBinding extends ViewDataBinding {

    public final ImageFilterView rankImage;

    public final ImageView rankFlag;

    public final TextView rankText;

    /**
     * Parameters come flag first, then image, then text, unlike the field order. An
     * ImageFilterView is also an ImageView, so a swapped call would still compile.
     */
    public AdapterHomeRankBinding(Object bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  ImageView rankFlag,
                                  ImageFilterView image,
                                  TextView rankText) {
        super(bindingComponent, root, localFieldCount);
        this.rankImage = image;
        this.rankFlag = rankFlag;
        this.rankText = rankText;
    }
}
