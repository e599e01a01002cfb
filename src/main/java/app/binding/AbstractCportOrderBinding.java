/*
 * Base binding for an order-quantity row. It holds the money label, size text, quantity editor and
 * the add, number and reduce containers as final fields, each set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCportOrderBinding extends ViewDataBinding {

  public final TextView moneyTv;
  public final RelativeLayout sizeAdd;
  public final EditText sizeEt;
  public final RelativeLayout sizeNum;
  public final RelativeLayout sizeReduce;
  public final TextView sizeTv;

  /**
   * sizeAdd, sizeNum and sizeReduce share the RelativeLayout type, so argument order alone decides
   * which field each view ends up in.
   */
  public AbstractCportOrderBinding(Object bindingComponent, View root, int localFieldCount,
      TextView moneyTv, RelativeLayout sizeAdd, EditText sizeEt, RelativeLayout sizeNum,
      RelativeLayout sizeReduce, TextView sizeTv) {
    super(bindingComponent, root, localFieldCount);
    this.moneyTv = moneyTv;
    this.sizeAdd = sizeAdd;
    this.sizeEt = sizeEt;
    this.sizeNum = sizeNum;
    this.sizeReduce = sizeReduce;
    this.sizeTv = sizeTv;
  }
}
