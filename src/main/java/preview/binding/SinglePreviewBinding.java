/*
 * Data-binding base class holding a single-image preview's views: the root, a PhotoView, a top bar
 * ConstraintLayout and two LinearLayouts for back and delete, each assigned once.
 */
package preview.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quavovik.base.widget.photoview.PhotoView;

public abstract class SinglePreviewBinding extends ViewDataBinding {

  public final ConstraintLayout root;

  public final PhotoView photoView;

  public final LinearLayout topBack;

  public final ConstraintLayout topLayout;

  public final LinearLayout topDelete;

  /**
   * Argument order is root, photo, back, top bar, delete, and the subclass must pass its views in
   * exactly this order.
   */
  public SinglePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, PhotoView photoView, LinearLayout topBack, ConstraintLayout topLayout,
      LinearLayout topDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.photoView = photoView;
    this.topBack = topBack;
    this.topLayout = topLayout;
    this.topDelete = topDelete;
  }
}
