/*
 * Resolves data bindings for the nine layouts of this login module. layoutIds turns a layout
 * resource ID into a local index, the index picks one switch case, and that case builds its
 * binding class only when the view's tag equals the expected "layout/<name>_0" string. getLayoutId
 * works the other way, from a tag string to a resource ID, through the map in LayoutIdLookup.
 * Layouts this mapper does not know give null or 0, and collectDependencies supplies the mappers
 * of other modules. Both tables are filled once, in static initializers.
 */
package com.quavovik.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.databinding.DialogRegisterCBinding;
import app.login.databinding.DialogRegisterSuccessBinding;
import app.login.databinding.LoginCommentBinding;
import app.login.databinding.LoginIndexBinding;
import app.login.databinding.RecoverBinding;
import app.login.databinding.RegisterBinding;
import app.login.databinding.RegisterCBinding;
import app.login.databinding.RegisterChooseBinding;
import app.login.databinding.BaseViewLoadingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout values and values are the case labels 1–9 of getDataBinder.
   * SparseIntArray.get returns 0 for a key that was never put, so 0 marks a layout that this
   * mapper does not own.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.dialog_register_c_success, 1);
    layoutIds.put(R.layout.dialog_register_success, 2);
    layoutIds.put(R.layout.login_activity_choose, 3);
    layoutIds.put(R.layout.login_activity_comment, 4);
    layoutIds.put(R.layout.login_activity_index, 5);
    layoutIds.put(R.layout.login_activity_onekey, 6);
    layoutIds.put(R.layout.login_activity_recover_password, 7);
    layoutIds.put(R.layout.login_activity_register, 8);
    layoutIds.put(R.layout.login_activity_register_c, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new instance of each of the eight dependency mappers is created on every call, and the
    // list is sized to hold exactly these.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quavovik.ark.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    result.add(new com.quavovik.citymanager.DataBinderMapperImpl());
    result.add(new com.quavovik.common.DataBinderMapperImpl());
    result.add(new com.quavovik.jpush.DataBinderMapperImpl());
    result.add(new com.quavovik.video.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // A layout ID missing from layoutIds reads as 0, which skips the tag check and reaches the
    // final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so views from other layouts may be
      // untagged. An owned layout whose view has no tag throws a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.login_activity_index maps to 5, so the view needs the tag
      // "layout/login_activity_index_0" to get a LoginIndexBinding. Any other tag throws
      // IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/dialog_register_c_success_0".equals(tag)) {
            return new DialogRegisterCBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_c_success is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_register_success_0".equals(tag)) {
            return new DialogRegisterSuccessBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dialog_register_success is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/login_activity_choose_0".equals(tag)) {
            return new RegisterChooseBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_choose is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/login_activity_comment_0".equals(tag)) {
            return new LoginCommentBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_comment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/login_activity_index_0".equals(tag)) {
            return new LoginIndexBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_index is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/login_activity_onekey_0".equals(tag)) {
            return new BaseViewLoadingBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_onekey is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/login_activity_recover_password_0".equals(tag)) {
            return new RecoverBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_recover_password is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/login_activity_register_0".equals(tag)) {
            return new RegisterBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_register is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/login_activity_register_c_0".equals(tag)) {
            return new RegisterCBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_register_c is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so this returns null for every localId.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which is the same value layoutIds.get uses for a
    // layout it does not know.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder. For example,
    // "layout/login_activity_register_0" yields R.layout.login_activity_register. The null test on
    // the boxed value avoids an unboxing NullPointerException when the tag is not listed.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // Null or empty input returns early, so views[0] below is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For an owned layout, the first view must carry a tag or a RuntimeException is thrown. Even
    // when the tag is present, no binding is built and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps every tag string checked in getDataBinder to its layout resource ID, for use by
   * getLayoutId. Its keys must match those literals exactly, or a tag resolved here would be
   * rejected there.
   */
  public abstract static class LayoutIdLookup {

    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(9);

    static {
      layoutIdsByTag.put("layout/dialog_register_c_success_0", R.layout.dialog_register_c_success);
      layoutIdsByTag.put("layout/dialog_register_success_0", R.layout.dialog_register_success);
      layoutIdsByTag.put("layout/login_activity_choose_0", R.layout.login_activity_choose);
      layoutIdsByTag.put("layout/login_activity_comment_0", R.layout.login_activity_comment);
      layoutIdsByTag.put("layout/login_activity_index_0", R.layout.login_activity_index);
      layoutIdsByTag.put("layout/login_activity_onekey_0", R.layout.login_activity_onekey);
      layoutIdsByTag.put("layout/login_activity_recover_password_0", R.layout.login_activity_recover_password);
      layoutIdsByTag.put("layout/login_activity_register_0", R.layout.login_activity_register);
      layoutIdsByTag.put("layout/login_activity_register_c_0", R.layout.login_activity_register_c);
    }
  }
}
