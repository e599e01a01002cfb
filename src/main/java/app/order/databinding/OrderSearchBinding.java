/*
 * Holds final references to the views of an order search page. By name they fall into a bottom
 * bar, a keyword section, a type section and a store section, plus a status view, a toolbar and a
 * scroll view. A subclass resolves every view and passes it to the constructor, which forwards the
 * first three arguments to ViewDataBinding and stores each view into the field of the same name.
 * The fields are public and final, so callers read them directly; nothing here reads or changes
 * what the views show.
 */
package app.order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class OrderSearchBinding extends ViewDataBinding {
  /**
   * Bottom bar: a container and two text views, bottomOkText and bottomResetText.
   */
  public final ConstraintLayout bottomContainer;

  public final TextView bottomOkText;

  public final TextView bottomResetText;

  /**
   * Keyword section: a container, five labels, five line views and five EditTexts, from
   * keywordGoodsNoEdit to keywordWordEdit.
   */
  public final ConstraintLayout keywordContainer;

  public final EditText keywordGoodsNoEdit;

  public final TextView keywordLabel1Text;

  public final TextView keywordLabel2Text;

  public final TextView keywordLabel3Text;

  public final TextView keywordLabel4Text;

  public final TextView keywordLabel5Text;

  public final View keywordLine1;

  public final View keywordLine2;

  public final View keywordLine3;

  public final View keywordLine4;

  public final View keywordLine5;

  public final EditText keywordNameEdit;

  public final EditText keywordPhoneEdit;

  public final EditText keywordSizeEdit;

  public final EditText keywordWordEdit;

  public final NestedScrollView nestedScrollView;

  /**
   * statusView is a plain View, not a text widget; OrderSearchBindingImpl gives it slot 1, the
   * first id in its table.
   */
  public final View statusView;

  /**
   * Store section: four EditTexts (storeAllocEdit, storeBookingEdit, storeBrandEdit,
   * storeWangEdit), several TextViews, and View fields named in pairs with a text, as in
   * storeAllocView and storeBrandView.
   */
  public final EditText storeAllocEdit;

  public final TextView storeAllocNameText;

  public final TextView storeAllocStateText;

  public final View storeAllocView;

  public final EditText storeBookingEdit;

  public final EditText storeBrandEdit;

  public final TextView storeBrandNameText;

  public final View storeBrandView;

  public final TextView storeChildAccountText;

  public final View storeChildView;

  /**
   * The store section's container sits among the store fields because the list is sorted by name.
   */
  public final ConstraintLayout storeContainer;

  public final TextView storeEndDateText;

  /**
   * storeErrorStateText pairs by name with storeErrorView; the same text-and-View naming repeats
   * for the alloc, brand, child and restart groups.
   */
  public final TextView storeErrorStateText;

  public final View storeErrorView;

  public final View storeHorLine;

  public final ImageView storeImg1;

  public final ImageView storeImg2;

  public final ImageView storeImg3;

  public final ImageView storeImg4;

  public final ImageView storeImg5;

  public final ImageView storeImg6;

  /**
   * Eleven labels in lexical order: 1, 10, 11, then 2 up to 9. The constructor takes them in this
   * same order, so storeLabel10Text is the second label argument, not the tenth.
   */
  public final TextView storeLabel1Text;

  public final TextView storeLabel10Text;

  public final TextView storeLabel11Text;

  public final TextView storeLabel2Text;

  public final TextView storeLabel3Text;

  public final TextView storeLabel4Text;

  public final TextView storeLabel5Text;

  public final TextView storeLabel6Text;

  public final TextView storeLabel7Text;

  public final TextView storeLabel8Text;

  public final TextView storeLabel9Text;

  /**
   * Eleven line views, sorted the same way as the labels.
   */
  public final View storeLine1;

  public final View storeLine10;

  public final View storeLine11;

  public final View storeLine2;

  public final View storeLine3;

  public final View storeLine4;

  public final View storeLine5;

  public final View storeLine6;

  public final View storeLine7;

  public final View storeLine8;

  public final View storeLine9;

  /**
   * storeStartDateText and storeEndDateText are split by storeHorLine; in OrderSearchBindingImpl
   * the three take slots 79, 81 and 80.
   */
  public final TextView storeRestartBookingText;

  public final View storeRestartView;

  public final TextView storeStartDateText;

  public final View storeStateView;

  public final EditText storeWangEdit;

  /**
   * The toolbar's place in this list also follows name order; OrderSearchBindingImpl gives it slot
   * 2.
   */
  public final MaterialToolbar toolbar;

  /**
   * Type section: a container, two labels, two lines, one image, typeSelectTypeText with
   * typeSelectView, and start and end date texts split by typeHorLine.
   */
  public final ConstraintLayout typeContainer;

  public final TextView typeEndDateText;

  public final View typeHorLine;

  public final ImageView typeImg1;

  public final TextView typeLabel1Text;

  public final TextView typeLabel2Text;

  public final View typeLine1;

  public final View typeLine2;

  public final TextView typeSelectTypeText;

  public final View typeSelectView;

  public final TextView typeStartDateText;

  /**
   * The 81 view parameters follow the same lexical order as the fields. Many share a type, for
   * example 31 TextView and 28 View parameters, so a misplaced argument compiles and only shows up
   * as the wrong view in the wrong field.
   */
  public OrderSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomContainer,
      TextView bottomOkText, TextView bottomResetText,
      ConstraintLayout keywordContainer, EditText keywordGoodsNoEdit,
      TextView keywordLabel1Text, TextView keywordLabel2Text,
      TextView keywordLabel3Text, TextView keywordLabel4Text,
      TextView keywordLabel5Text, View keywordLine1, View keywordLine2,
      View keywordLine3, View keywordLine4, View keywordLine5,
      EditText keywordNameEdit, EditText keywordPhoneEdit,
      EditText keywordSizeEdit, EditText keywordWordEdit,
      NestedScrollView nestedScrollView, View statusView,
      EditText storeAllocEdit, TextView storeAllocNameText,
      TextView storeAllocStateText, View storeAllocView,
      EditText storeBookingEdit, EditText storeBrandEdit,
      TextView storeBrandNameText, View storeBrandView,
      TextView storeChildAccountText, View storeChildView,
      ConstraintLayout storeContainer, TextView storeEndDateText,
      TextView storeErrorStateText, View storeErrorView,
      View storeHorLine, ImageView storeImg1, ImageView storeImg2,
      ImageView storeImg3, ImageView storeImg4, ImageView storeImg5,
      ImageView storeImg6, TextView storeLabel1Text,
      TextView storeLabel10Text, TextView storeLabel11Text,
      TextView storeLabel2Text, TextView storeLabel3Text,
      TextView storeLabel4Text, TextView storeLabel5Text,
      TextView storeLabel6Text, TextView storeLabel7Text,
      TextView storeLabel8Text, TextView storeLabel9Text,
      View storeLine1, View storeLine10, View storeLine11,
      View storeLine2, View storeLine3, View storeLine4,
      View storeLine5, View storeLine6, View storeLine7,
      View storeLine8, View storeLine9,
      TextView storeRestartBookingText, View storeRestartView,
      TextView storeStartDateText, View storeStateView,
      EditText storeWangEdit, MaterialToolbar toolbar,
      ConstraintLayout typeContainer, TextView typeEndDateText,
      View typeHorLine, ImageView typeImg1, TextView typeLabel1Text,
      TextView typeLabel2Text, View typeLine1, View typeLine2,
      TextView typeSelectTypeText, View typeSelectView,
      TextView typeStartDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.bottomOkText = bottomOkText;
    this.bottomResetText = bottomResetText;
    this.keywordContainer = keywordContainer;
    this.keywordGoodsNoEdit = keywordGoodsNoEdit;
    this.keywordLabel1Text = keywordLabel1Text;
    this.keywordLabel2Text = keywordLabel2Text;
    this.keywordLabel3Text = keywordLabel3Text;
    this.keywordLabel4Text = keywordLabel4Text;
    this.keywordLabel5Text = keywordLabel5Text;
    this.keywordLine1 = keywordLine1;
    this.keywordLine2 = keywordLine2;
    this.keywordLine3 = keywordLine3;
    this.keywordLine4 = keywordLine4;
    this.keywordLine5 = keywordLine5;
    this.keywordNameEdit = keywordNameEdit;
    this.keywordPhoneEdit = keywordPhoneEdit;
    this.keywordSizeEdit = keywordSizeEdit;
    this.keywordWordEdit = keywordWordEdit;
    this.nestedScrollView = nestedScrollView;
    this.statusView = statusView;
    this.storeAllocEdit = storeAllocEdit;
    this.storeAllocNameText = storeAllocNameText;
    this.storeAllocStateText = storeAllocStateText;
    this.storeAllocView = storeAllocView;
    this.storeBookingEdit = storeBookingEdit;
    this.storeBrandEdit = storeBrandEdit;
    this.storeBrandNameText = storeBrandNameText;
    this.storeBrandView = storeBrandView;
    this.storeChildAccountText = storeChildAccountText;
    this.storeChildView = storeChildView;
    this.storeContainer = storeContainer;
    this.storeEndDateText = storeEndDateText;
    this.storeErrorStateText = storeErrorStateText;
    this.storeErrorView = storeErrorView;
    this.storeHorLine = storeHorLine;
    this.storeImg1 = storeImg1;
    this.storeImg2 = storeImg2;
    this.storeImg3 = storeImg3;
    this.storeImg4 = storeImg4;
    this.storeImg5 = storeImg5;
    this.storeImg6 = storeImg6;
    // Labels and, below, lines are assigned in numeric order though declared in lexical order.
    // Each is a plain field store, so the order of these statements does not change the result.
    this.storeLabel1Text = storeLabel1Text;
    this.storeLabel2Text = storeLabel2Text;
    this.storeLabel3Text = storeLabel3Text;
    this.storeLabel4Text = storeLabel4Text;
    this.storeLabel5Text = storeLabel5Text;
    this.storeLabel6Text = storeLabel6Text;
    this.storeLabel7Text = storeLabel7Text;
    this.storeLabel8Text = storeLabel8Text;
    this.storeLabel9Text = storeLabel9Text;
    this.storeLabel10Text = storeLabel10Text;
    this.storeLabel11Text = storeLabel11Text;
    this.storeLine1 = storeLine1;
    this.storeLine2 = storeLine2;
    this.storeLine3 = storeLine3;
    this.storeLine4 = storeLine4;
    this.storeLine5 = storeLine5;
    this.storeLine6 = storeLine6;
    this.storeLine7 = storeLine7;
    this.storeLine8 = storeLine8;
    this.storeLine9 = storeLine9;
    this.storeLine10 = storeLine10;
    this.storeLine11 = storeLine11;
    this.storeRestartBookingText = storeRestartBookingText;
    this.storeRestartView = storeRestartView;
    this.storeStartDateText = storeStartDateText;
    this.storeStateView = storeStateView;
    this.storeWangEdit = storeWangEdit;
    this.toolbar = toolbar;
    this.typeContainer = typeContainer;
    this.typeEndDateText = typeEndDateText;
    this.typeHorLine = typeHorLine;
    this.typeImg1 = typeImg1;
    this.typeLabel1Text = typeLabel1Text;
    this.typeLabel2Text = typeLabel2Text;
    this.typeLine1 = typeLine1;
    this.typeLine2 = typeLine2;
    this.typeSelectTypeText = typeSelectTypeText;
    this.typeSelectView = typeSelectView;
    this.typeStartDateText = typeStartDateText;
  }
}
