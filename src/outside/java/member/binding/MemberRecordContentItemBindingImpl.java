package member.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.l_2;

import com.quavovik.member.R;

public class MemberRecordContentItemBindingImpl extends MemberRecordContentItemBinding {
  public static final l_2.i_2 sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.member_record_content_title, 1);
    sViewsWithIds.put(R.id.member_record_content_time, 2);
    sViewsWithIds.put(R.id.member_record_content_point, 3);
    sViewsWithIds.put(R.id.member_record_content_diving, 4);
  }

  /**
   * Starts fully set, so o() returns true until h() clears it.
   */
  public long mDirtyFlags = -1L;

  public MemberRecordContentItemBindingImpl(@Nullable f_2 bindingComponent, @NonNull View root) {
    // The count 5 covers the root at slot 0 plus the four ids at 1 to 4.
    this(bindingComponent, root, l_2.t(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public MemberRecordContentItemBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
    // Slot 0 must be a ConstraintLayout, since it becomes memberRecordContentRoot. The other casts
    // follow the map above, and any mismatch throws ClassCastException.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (View) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
        );
    // The root's tag is cleared through the inherited field, as this class keeps no separate root
    // reference.
    this.memberRecordContentRoot.setTag(null);
    y(root);
    q();
  }

  /**
   * Clears every flag under the instance lock.
   */
  @Override
  public void h() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean o() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets only bit 0x1 under the lock, then calls w() outside it.
   */
  @Override
  public void q() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    w();
  }
}
