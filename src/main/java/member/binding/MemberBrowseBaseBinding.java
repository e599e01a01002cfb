/*
 * Holds direct references to the six views of one browse list row: three ImageFilterView images
 * and three TextViews. A concrete subclass maps the inflated layout into slots and hands each view
 * to the constructor. The constructor forwards the first three arguments to ViewDataBinding and
 * stores the rest in final fields that are set once and never reassigned.
 */
package member.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MemberBrowseBaseBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView avatarImage;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView iconImage;
    @NonNull
    public final TextView pointText;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView rankImage;
    @NonNull
    public final TextView titleText;

    
    /**
     * Arguments are positional, so a subclass must pass each view in this parameter order,
     * whatever slot it came from.
     */
    public MemberBrowseBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
          androidx.constraintlayout.utils.widget.ImageFilterView avatarImage,
          TextView indexText,
          androidx.constraintlayout.utils.widget.ImageFilterView iconImage,
          TextView pointText,
          androidx.constraintlayout.utils.widget.ImageFilterView rankImage,
          TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.indexText = indexText;
        this.iconImage = iconImage;
        this.pointText = pointText;
        this.rankImage = rankImage;
        this.titleText = titleText;
    }

}
