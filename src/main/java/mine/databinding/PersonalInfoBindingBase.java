/*
 * Holds the view references for the personal information screen, including the root layout. A
 * subclass supplies each one once through the constructor and they stay fixed. Each profile row is
 * made of a clickable View, a label TextView, a value TextView or image, an arrow ImageView and a
 * divider View, and each piece is passed separately.
 */
package mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; the subclass maps slots to views and must pass them in this constructor's order.
 */
public abstract class PersonalInfoBindingBase extends ViewDataBinding {

    public final TextView birthdayText;
    public final View birthdayView;
    public final ConstraintLayout certificationLayout;
    public final ImageView certificationImage;
    public final TextView certificationLabel;
    public final TextView certificationValue;
    public final ImageView goHeadIcon;
    public final ImageView goNameIcon;
    public final ImageView goSexIcon;
    public final ImageView goBirthdayIcon;
    public final ImageView goNickNameIcon;
    public final ImageView headImage;
    public final View headView;
    public final View headDivider;
    public final View nameDivider;
    public final View sexDivider;
    public final View birthdayDivider;
    public final View nickNameDivider;
    /**
     * Unlike the other base classes here, the root layout is held in this class, so the subclass
     * passes slot 0 as an argument.
     */
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final View nameView;
    public final TextView nickNameText;
    public final View nickNameView;
    public final TextView sexText;
    public final View sexView;
    /**
     * A plain View, like the row and divider fields, so the type cannot catch a swap with any of
     * them.
     */
    public final View statusView;
    public final LinearLayout titleBack;
    public final TextView titleCenter;
    public final ConstraintLayout titleLayout;
    public final TextView titleRightText;
    public final TextView headLabel;
    public final TextView nameLabel;
    public final TextView sexLabel;
    public final TextView birthdayLabel;
    public final TextView nickNameLabel;

    /**
     * Thirty-five parameters after the first three, many of type View, ImageView or TextView. A
     * wrong argument order compiles and silently binds the wrong view, so this signature and the
     * subclass's super call must change together.
     */
    public PersonalInfoBindingBase(Object data, View root, int localFieldCount, TextView birthdayText, View birthdayView, ConstraintLayout certificationLayout, ImageView certificationImage, TextView certificationLabel, TextView certificationValue, ImageView goHeadIcon, ImageView goNameIcon, ImageView goSexIcon, ImageView goBirthdayIcon, ImageView goNickNameIcon, ImageView headImage, View headView, View headDivider, View nameDivider, View sexDivider, View birthdayDivider, View nickNameDivider, ConstraintLayout rootLayout, TextView nameText, View nameView, TextView nickNameText, View nickNameView, TextView sexText, View sexView, View statusView, LinearLayout titleBack, TextView titleCenter, ConstraintLayout titleLayout, TextView titleRightText, TextView headLabel, TextView nameLabel, TextView sexLabel, TextView birthdayLabel, TextView nickNameLabel) {
        // Runs before the assignments, passing the data component, root and local field count to
        // ViewDataBinding.
        super(data, root, localFieldCount);
        this.birthdayText = birthdayText;
        this.birthdayView = birthdayView;
        this.certificationLayout = certificationLayout;
        this.certificationImage = certificationImage;
        this.certificationLabel = certificationLabel;
        this.certificationValue = certificationValue;
        this.goHeadIcon = goHeadIcon;
        this.goNameIcon = goNameIcon;
        this.goSexIcon = goSexIcon;
        this.goBirthdayIcon = goBirthdayIcon;
        this.goNickNameIcon = goNickNameIcon;
        this.headImage = headImage;
        this.headView = headView;
        this.headDivider = headDivider;
        this.nameDivider = nameDivider;
        this.sexDivider = sexDivider;
        this.birthdayDivider = birthdayDivider;
        this.nickNameDivider = nickNameDivider;
        // Assigned like the other fields; the subclass relies on it being set here before it
        // clears the root's tag.
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.nameView = nameView;
        this.nickNameText = nickNameText;
        this.nickNameView = nickNameView;
        this.sexText = sexText;
        this.sexView = sexView;
        this.statusView = statusView;
        this.titleBack = titleBack;
        this.titleCenter = titleCenter;
        this.titleLayout = titleLayout;
        this.titleRightText = titleRightText;
        this.headLabel = headLabel;
        this.nameLabel = nameLabel;
        this.sexLabel = sexLabel;
        this.birthdayLabel = birthdayLabel;
        this.nickNameLabel = nickNameLabel;
    }
}
