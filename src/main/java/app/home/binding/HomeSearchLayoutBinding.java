/*
 * Holds typed references to the views of a search layout as public final fields, each set once in
 * the constructor. A concrete subclass finds the views, casts them and passes them in. This class
 * only stores them and hands the binding component, the root view and the observed-field count to
 * ViewDataBinding. Screen code then reads the fields directly instead of looking views up by id.
 */
package app.home.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.custom.layout.ExpandConstrainLayout;
import com.quavovik.home.views.HomeSearchListView;

/**
 * The fields repeat a group pattern: five ExpandConstrainLayout fields, six HomeSearchListView
 * fields and five ImageView fields, with ConstraintLayout and TextView fields between them.
 * searchList5 is the one list with no expand layout declared right before it.
 */
public abstract class HomeSearchLayoutBinding extends ViewDataBinding {

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout headerLayout;

  public final ExpandConstrainLayout expandLayout1;

  public final HomeSearchListView searchList1;

  public final ImageView icon1;

  public final TextView label1;

  public final ConstraintLayout layout1;

  public final TextView label2;

  public final ConstraintLayout layout2;

  public final ExpandConstrainLayout expandLayout2;

  public final HomeSearchListView searchList2;

  public final ImageView icon2;

  public final TextView label3;

  public final ConstraintLayout layout3;

  public final TextView label4;

  public final ConstraintLayout layout4;

  public final ExpandConstrainLayout expandLayout3;

  public final HomeSearchListView searchList3;

  public final ImageView icon3;

  public final TextView label5;

  public final ConstraintLayout layout5;

  public final TextView label6;

  /**
   * One of the four EditText fields, along with filterInput, input1 and input2. No listener is
   * attached here, so reading or watching their text is left to the code that holds the binding.
   */
  public final EditText keywordInput;

  public final EditText filterInput;

  public final ConstraintLayout layout6;

  public final View divider;

  public final TextView label7;

  public final NestedScrollView scrollView;

  public final ConstraintLayout layout7;

  public final EditText input1;

  public final EditText input2;

  public final View divider2;

  public final TextView label8;

  public final ConstraintLayout layout8;

  public final ExpandConstrainLayout expandLayout4;

  public final HomeSearchListView searchList4;

  public final ImageView icon4;

  public final TextView label9;

  public final ConstraintLayout layout9;

  public final TextView label10;

  public final ConstraintLayout layout10;

  public final HomeSearchListView searchList5;

  public final TextView label11;

  public final ConstraintLayout layout11;

  public final ExpandConstrainLayout expandLayout5;

  public final HomeSearchListView searchList6;

  public final ImageView icon5;

  public final TextView label12;

  public final ConstraintLayout layout12;

  public final TextView label13;

  public final TextView label14;

  public final TextView label15;

  /**
   * Parameters arrive in the order the fields are declared and are stored as given, with no null
   * checks. If a subclass passes two views of the same type in the wrong order, for example label1
   * and label2, they swap fields without any error.
   */
  public HomeSearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      ExpandConstrainLayout expandLayout1, HomeSearchListView searchList1, ImageView icon1,
      TextView label1, ConstraintLayout layout1, TextView label2, ConstraintLayout layout2,
      ExpandConstrainLayout expandLayout2, HomeSearchListView searchList2, ImageView icon2,
      TextView label3, ConstraintLayout layout3, TextView label4, ConstraintLayout layout4,
      ExpandConstrainLayout expandLayout3, HomeSearchListView searchList3, ImageView icon3,
      TextView label5, ConstraintLayout layout5, TextView label6, EditText keywordInput,
      EditText filterInput, ConstraintLayout layout6, View divider, TextView label7,
      NestedScrollView scrollView, ConstraintLayout layout7, EditText input1, EditText input2,
      View divider2, TextView label8, ConstraintLayout layout8,
      ExpandConstrainLayout expandLayout4, HomeSearchListView searchList4, ImageView icon4,
      TextView label9, ConstraintLayout layout9, TextView label10, ConstraintLayout layout10,
      HomeSearchListView searchList5, TextView label11, ConstraintLayout layout11,
      ExpandConstrainLayout expandLayout5, HomeSearchListView searchList6, ImageView icon5,
      TextView label12, ConstraintLayout layout12, TextView label13, TextView label14,
      TextView label15) {
    // The super call has to come first in Java. It gives ViewDataBinding the root view and the
    // number of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once in this constructor, or the code does not
    // compile. That keeps the field list and these assignments in step.
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.expandLayout1 = expandLayout1;
    this.searchList1 = searchList1;
    this.icon1 = icon1;
    this.label1 = label1;
    this.layout1 = layout1;
    this.label2 = label2;
    this.layout2 = layout2;
    this.expandLayout2 = expandLayout2;
    this.searchList2 = searchList2;
    this.icon2 = icon2;
    this.label3 = label3;
    this.layout3 = layout3;
    this.label4 = label4;
    this.layout4 = layout4;
    this.expandLayout3 = expandLayout3;
    this.searchList3 = searchList3;
    this.icon3 = icon3;
    this.label5 = label5;
    this.layout5 = layout5;
    this.label6 = label6;
    this.keywordInput = keywordInput;
    this.filterInput = filterInput;
    this.layout6 = layout6;
    this.divider = divider;
    this.label7 = label7;
    this.scrollView = scrollView;
    this.layout7 = layout7;
    this.input1 = input1;
    this.input2 = input2;
    this.divider2 = divider2;
    this.label8 = label8;
    this.layout8 = layout8;
    this.expandLayout4 = expandLayout4;
    this.searchList4 = searchList4;
    this.icon4 = icon4;
    this.label9 = label9;
    this.layout9 = layout9;
    this.label10 = label10;
    this.layout10 = layout10;
    this.searchList5 = searchList5;
    this.label11 = label11;
    this.layout11 = layout11;
    this.expandLayout5 = expandLayout5;
    this.searchList6 = searchList6;
    this.icon5 = icon5;
    this.label12 = label12;
    this.layout12 = layout12;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
  }
}
