/*
 * Declares an abstract data-binding class that stores five views of one item layout, one image
 * view and four text views, after the ViewDataBinding base is built.
 */
package member.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public abstract class MemberItemBinding extends androidx.databinding.ViewDataBinding {


    public final TextView firstText;
    public final TextView fourthText;
    public final ImageFilterView iconView;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * Parameter order differs from field order: secondText comes before iconView. A caller passing
     * views in field order gets a type error at the iconView position.
     */
    public MemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView firstText
        ,TextView fourthText
        ,TextView secondText
        ,ImageFilterView iconView
        ,TextView thirdText
    ) {

        super(_bindingComponent, _root, _localFieldCount);




        this.firstText = firstText;
        this.fourthText = fourthText;
        this.iconView = iconView;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }




}
