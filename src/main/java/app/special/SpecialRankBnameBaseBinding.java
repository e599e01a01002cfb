/*
 * Holds a TextView and a root ConstraintLayout as final public fields, set once by the constructor
 * after ViewDataBinding's.
 */
package app.special;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SpecialRankBnameBaseBinding extends ViewDataBinding {

  // views
  public final android.widget.TextView rankBnameTv;

  public SpecialRankBnameBaseBinding(Object _bindingComponent, View _root, int localFieldCount,
      android.widget.TextView rankBnameTv,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, localFieldCount);
    this.rankBnameTv = rankBnameTv;
    this.rootLayout = rootLayout;
  }
  /**
   * Declared below the constructor but still assigned there, as Java requires for a final field.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

}
