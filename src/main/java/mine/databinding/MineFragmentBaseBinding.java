/*
 * Holds final references to the views of a profile page: a top and a bottom layout, an avatar,
 * nickname and level texts, three link layouts, four item texts, badge texts and a badge image,
 * plus a title, a content text and a check box. The abstract class only stores the views handed to
 * its constructor and passes the local field count on to ViewDataBinding.
 */
package mine.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 我的
 */
public abstract class MineFragmentBaseBinding extends ViewDataBinding {

    public final TextView titleText;
    public final CheckBox checkBox;
    public final TextView contentText;
    public final TextView itemText1;
    public final TextView itemText2;
    public final TextView itemText3;
    public final TextView itemText4;
    /**
     * This is an ImageFilterView from ConstraintLayout's utils package rather than a plain
     * ImageView, so its rounding and filter settings are available to callers.
     */
    public final ImageFilterView avatarImage;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout bottomLayout;
    public final TextView nicknameText;
    public final TextView levelText;
    public final LinearLayout linkLayout1;
    public final LinearLayout linkLayout2;
    public final LinearLayout linkLayout3;
    public final TextView badgeText1;
    public final TextView badgeText2;
    public final ImageView badgeImage;

    /**
     * This order fixes how a subclass must pass its views. Fifteen of the eighteen parameters
     * share the TextView, LinearLayout or ConstraintLayout type, so a swapped pair still compiles
     * and binds the wrong view.
     */
    public MineFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView titleText, CheckBox checkBox,
                                   TextView contentText, TextView itemText1,
                                   TextView itemText2, TextView itemText3,
                                   TextView itemText4, ImageFilterView avatarImage,
                                   ConstraintLayout topLayout, ConstraintLayout bottomLayout,
                                   TextView nicknameText, TextView levelText,
                                   LinearLayout linkLayout1, LinearLayout linkLayout2,
                                   LinearLayout linkLayout3, TextView badgeText1,
                                   TextView badgeText2, ImageView badgeImage
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.contentText = contentText;
        this.itemText1 = itemText1;
        this.itemText2 = itemText2;
        this.itemText3 = itemText3;
        this.itemText4 = itemText4;
        this.avatarImage = avatarImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.nicknameText = nicknameText;
        this.levelText = levelText;
        this.linkLayout1 = linkLayout1;
        this.linkLayout2 = linkLayout2;
        this.linkLayout3 = linkLayout3;
        this.badgeText1 = badgeText1;
        this.badgeText2 = badgeText2;
        this.badgeImage = badgeImage;
    }
}
