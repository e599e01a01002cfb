/*
 * Holds typed, final references to every mapped view of the registration screen, so callers reach
 * them directly instead of looking them up by id. The constructor forwards the binding component,
 * the inflated root and the local field count to ViewDataBinding. It then stores each view
 * argument in the field of the same name, and a subclass supplies those views from its mapped
 * bindings array. Being abstract, this class leaves the rebind methods of ViewDataBinding to the
 * subclass.
 */
package app.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavovik.common.view.DrawableTextView;

public abstract class RegisterBindingBase extends ViewDataBinding {

    /**
     * Views are matched by position. Many neighbouring parameters share a type (View, TextView,
     * EditText), so swapping two of them still compiles but silently stores each view in the
     * other's field; any reorder here must be mirrored in every constructor call.
     */
    public RegisterBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , EditText accountEt, TextView accountNameTv, Button agreeBt, CheckBox agreeCb
            , ConstraintLayout agreeCl, TextView agreeTv, View areaBg, EditText areaEt, ImageView areaIv
            , TextView areaTv, RadioButton noRadio, RadioGroup sceneRadioGroup, TextView sceneChooseTv
            , RadioButton yesRadio, TextView customerTv, TextView getVerificationTv, ConstraintLayout root
            , DrawableTextView indexWAuth, ConstraintLayout nameCl, EditText nameEt, View nameLine1
            , View nameLine2, View nameLine3, View nameLine31, View nameLine4, TextView nameTv
            , ConstraintLayout phoneCl, EditText phoneEt, View phoneLine1, View phoneLine2, TextView phoneNumTv
            , TextView proxyProtocolTv, View sceneBg, ConstraintLayout sceneCl, EditText sceneEt
            , ImageView sceneIv, TextView sceneTv, RadioGroup sexRadioGroup, RadioButton manRadio
            , RadioButton womanRadio, MaterialToolbar toolbar, TextView userProtocolTv, TextView verificationCodeTv
            , EditText verificationEt
    ) {
        // _root goes to ViewDataBinding, while the root parameter is kept in this class's own
        // ConstraintLayout field; RegisterBinding passes bindings[0] for it.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEt = accountEt;
        this.accountNameTv = accountNameTv;
        this.agreeBt = agreeBt;
        this.agreeCb = agreeCb;
        this.agreeCl = agreeCl;
        this.agreeTv = agreeTv;
        this.areaBg = areaBg;
        this.areaEt = areaEt;
        this.areaIv = areaIv;
        this.areaTv = areaTv;
        this.noRadio = noRadio;
        this.sceneRadioGroup = sceneRadioGroup;
        this.sceneChooseTv = sceneChooseTv;
        this.yesRadio = yesRadio;
        this.customerTv = customerTv;
        this.getVerificationTv = getVerificationTv;
        // RegisterBinding calls setTag on this field right after super returns, so a null root
        // argument would fail there.
        this.root = root;
        this.indexWAuth = indexWAuth;
        this.nameCl = nameCl;
        this.nameEt = nameEt;
        this.nameLine1 = nameLine1;
        this.nameLine2 = nameLine2;
        this.nameLine3 = nameLine3;
        this.nameLine31 = nameLine31;
        this.nameLine4 = nameLine4;
        this.nameTv = nameTv;
        this.phoneCl = phoneCl;
        this.phoneEt = phoneEt;
        this.phoneLine1 = phoneLine1;
        this.phoneLine2 = phoneLine2;
        this.phoneNumTv = phoneNumTv;
        this.proxyProtocolTv = proxyProtocolTv;
        this.sceneBg = sceneBg;
        this.sceneCl = sceneCl;
        this.sceneEt = sceneEt;
        this.sceneIv = sceneIv;
        this.sceneTv = sceneTv;
        this.sexRadioGroup = sexRadioGroup;
        this.manRadio = manRadio;
        this.womanRadio = womanRadio;
        this.toolbar = toolbar;
        this.userProtocolTv = userProtocolTv;
        this.verificationCodeTv = verificationCodeTv;
        this.verificationEt = verificationEt;
    }

    /**
     * Each field is public and final: assigned once in the constructor, readable by any holder of
     * the binding, and holding exactly what was passed, as no null check is made.
     */
    public final EditText accountEt;

    public final TextView accountNameTv;

    public final Button agreeBt;

    public final CheckBox agreeCb;

    public final ConstraintLayout agreeCl;

    public final TextView agreeTv;

    public final View areaBg;

    public final EditText areaEt;

    public final ImageView areaIv;

    public final TextView areaTv;

    public final RadioButton noRadio;

    /**
     * sceneRadioGroup, noRadio and yesRadio come from the register_choose_scene_* ids in
     * RegisterBinding.
     */
    public final RadioGroup sceneRadioGroup;

    public final TextView sceneChooseTv;

    public final RadioButton yesRadio;

    public final TextView customerTv;

    public final TextView getVerificationTv;

    /**
     * Typed as ConstraintLayout, so the cast of bindings[0] in the subclass requires the layout
     * root to be that class.
     */
    public final ConstraintLayout root;

    /**
     * The cast in RegisterBinding requires the view with id register_index_w_auth to be a
     * DrawableTextView or a subclass of it.
     */
    public final DrawableTextView indexWAuth;

    public final ConstraintLayout nameCl;

    public final EditText nameEt;

    /**
     * The name and phone line views are typed as plain View, so only View methods are usable
     * without a cast.
     */
    public final View nameLine1;

    public final View nameLine2;

    public final View nameLine3;

    public final View nameLine31;

    public final View nameLine4;

    public final TextView nameTv;

    public final ConstraintLayout phoneCl;

    public final EditText phoneEt;

    public final View phoneLine1;

    public final View phoneLine2;

    public final TextView phoneNumTv;

    public final TextView proxyProtocolTv;

    public final View sceneBg;

    public final ConstraintLayout sceneCl;

    public final EditText sceneEt;

    public final ImageView sceneIv;

    public final TextView sceneTv;

    /**
     * sexRadioGroup, manRadio and womanRadio come from the register_sex_radio_* ids.
     */
    public final RadioGroup sexRadioGroup;

    public final RadioButton manRadio;

    public final RadioButton womanRadio;

    public final MaterialToolbar toolbar;

    public final TextView userProtocolTv;

    public final TextView verificationCodeTv;

    public final EditText verificationEt;

}
