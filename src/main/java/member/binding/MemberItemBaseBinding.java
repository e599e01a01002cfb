/*
 * Keeps final references to four views of one item layout (a plain View, two TextViews and an
 * ImageView) so callers reach them directly.
 */
package member.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MemberItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final TextView subtitleText;

    
    /**
     * The first three arguments go to ViewDataBinding unchanged. The views are stored as given,
     * with no null check despite the NonNull marks.
     */
    public MemberItemBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
          android.view.View lineView,
          TextView titleText,
          android.widget.ImageView iconImage,
          TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

}
