/*
 * Abstract binding for the member_adapter_record_content_item layout, holding its root
 * ConstraintLayout and four child views set by the constructor. The static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal and cast the result to this type;
 * the shorter overload uses the default binding component.
 */
package member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavovik.member.R;

public abstract class MemberRecordContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout memberRecordContentRoot;

  @NonNull
  public final View memberRecordContentDiving;

  @NonNull
  public final TextView memberRecordContentPoint;

  @NonNull
  public final TextView memberRecordContentTime;

  @NonNull
  public final TextView memberRecordContentTitle;

  public MemberRecordContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout memberRecordContentRoot,
      View memberRecordContentDiving, TextView memberRecordContentPoint,
      TextView memberRecordContentTime, TextView memberRecordContentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberRecordContentRoot = memberRecordContentRoot;
    this.memberRecordContentDiving = memberRecordContentDiving;
    this.memberRecordContentPoint = memberRecordContentPoint;
    this.memberRecordContentTime = memberRecordContentTime;
    this.memberRecordContentTitle = memberRecordContentTitle;
  }

  /**
   * attachToRoot behaves as in LayoutInflater: when true, the inflated view is added to root; root
   * may be null, and then no parent layout params apply.
   */
  @NonNull
  public static MemberRecordContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is fetched and passed on
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberRecordContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds when the binding created for this layout is a
    // MemberRecordContentItemBinding, such as its Impl subclass.
    return (MemberRecordContentItemBinding) inflateInternal(inflater, R.layout.member_adapter_record_content_item, root, attachToRoot, component);
  }
}
