/*
 * Abstract ViewDataBinding that stores sixteen view references handed in by a subclass: a Button,
 * a CheckBox, two EditTexts, five TextViews, three plain Views, three ConstraintLayouts and one
 * LinearLayout. The references are final, so they are set once in the constructor and never
 * reassigned, and the class reads and changes none of them.
 */
package mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding {

    public final Button submitBtn;

    public final CheckBox agreeCheckBox;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout bodyLayout;

    public final EditText accountEt;

    public final TextView accountLabel;

    public final TextView passwordLabel;

    public final View accountDivider;

    public final View passwordDivider;

    public final TextView codeLabel;

    public final EditText codeEt;

    public final TextView submitHintTv;

    public final View codeDivider;

    public final LinearLayout tipLayout;

    public final TextView tipTv;

    public final ConstraintLayout footerLayout;

    public FormBindingBase(Object _bindingComponent, 
            View _root, 
            int _localFieldCount, 
            Button submitBtn, 
            CheckBox agreeCheckBox, 
            ConstraintLayout headerLayout, 
            ConstraintLayout bodyLayout, 
            EditText accountEt, 
            TextView accountLabel, 
            TextView passwordLabel, 
            View accountDivider, 
            View passwordDivider, 
            TextView codeLabel, 
            EditText codeEt, 
            TextView submitHintTv, 
            View codeDivider, 
            LinearLayout tipLayout, 
            TextView tipTv, 
            ConstraintLayout footerLayout) {
        // ViewDataBinding receives the component, root and local field count before any field is
        // set. Many parameters share a type (five TextViews, three Views, three
        // ConstraintLayouts), so a subclass must match this exact order, because a swap compiles
        // and silently points a field at the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitBtn = submitBtn;
        this.agreeCheckBox = agreeCheckBox;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.accountEt = accountEt;
        this.accountLabel = accountLabel;
        this.passwordLabel = passwordLabel;
        this.accountDivider = accountDivider;
        this.passwordDivider = passwordDivider;
        this.codeLabel = codeLabel;
        this.codeEt = codeEt;
        this.submitHintTv = submitHintTv;
        this.codeDivider = codeDivider;
        this.tipLayout = tipLayout;
        this.tipTv = tipTv;
        this.footerLayout = footerLayout;
    }

}
