/*
 * Declares an abstract binding that holds five views of a record header item (a container, three
 * text views and an arrow icon) and offers static inflate methods. inflate() delegates to
 * inflateWithComponent() with the default component. inflateWithComponent() has ViewDataBinding
 * inflate member_adapter_record_header_item and casts the result to this type.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavovik.member.R;

public abstract class RecordHeaderItemBinding extends androidx.databinding.ViewDataBinding {


    public final ImageView arrowIcon;
    public final LinearLayout container;
    public final TextView dateText;
    public final TextView pointsText;
    public final TextView usedText;

    /**
     * Builds the ViewDataBinding base first, then stores each view in its final field.
     */
    public RecordHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ImageView arrowIcon
        ,LinearLayout container
        ,TextView dateText
        ,TextView pointsText
        ,TextView usedText
    ) {

        super(_bindingComponent, _root, _localFieldCount);





        this.arrowIcon = arrowIcon;
        this.container = container;
        this.dateText = dateText;
        this.pointsText = pointsText;
        this.usedText = usedText;
    }



    public static RecordHeaderItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot behaves as it does for LayoutInflater: true adds the new view to root. The
        // cast throws ClassCastException if the layout resolves to another binding class.
        return (RecordHeaderItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.member_adapter_record_header_item, root, attachToRoot, bindingComponent);
    }

    public static RecordHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithComponent with the default binding component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
