/*
 * holds final references to the nine views of one layout, assigned once in the constructor and
 * then read directly by callers. the subclass decides which array slot feeds each parameter.
 */
package app.saled.binding;

import android.view.View;

public abstract class SaledExpressBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * the layout's root view. SaledExpressBinding passes bindings[0] here and clears its tag after
     * construction.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout expressRoot;
    public final android.widget.EditText codeEditText;
    public final android.widget.Button commitButton;
    public final android.widget.TextView companyText;
    public final android.widget.TextView label1Text;
    public final android.view.View lineView;
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
    public final android.widget.LinearLayout backLayout;
    public final android.widget.TextView centerTitleText;

    /**
     * parameters are stored in the order given, so a subclass must pass views in this exact
     * sequence. two views of the same class in swapped places still compile but end up in the
     * wrong fields.
     */
    public SaledExpressBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout expressRoot
        , android.widget.EditText codeEditText
        , android.widget.Button commitButton
        , android.widget.TextView companyText
        , android.widget.TextView label1Text
        , android.view.View lineView
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout
        , android.widget.LinearLayout backLayout
        , android.widget.TextView centerTitleText
    ) {
        // _localFieldCount goes to ViewDataBinding; the subclass passes 0, matching its empty
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.expressRoot = expressRoot;
        this.codeEditText = codeEditText;
        this.commitButton = commitButton;
        this.companyText = companyText;
        this.label1Text = label1Text;
        this.lineView = lineView;
        this.titleLayout = titleLayout;
        this.backLayout = backLayout;
        this.centerTitleText = centerTitleText;
    }

}
