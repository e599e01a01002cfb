/*
 * Resolves data-binding classes for the seven layouts of this module. layoutIds turns a layout
 * resource id into a local index from 1 to 7, and getDataBinder switches on that index and checks
 * the root view's tag before building the binding. InnerLayoutIdLookup maps each tag string back
 * to its layout id for getLayoutId. Layouts missing from the table yield null, so the framework
 * can try the six mappers returned by collectDependencies. Only the single-view overload builds
 * bindings; the array overload checks the tag and returns null.
 */
package com.quavovik.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.pay.databinding.ActivityPreviewImageBinding;
import app.pay.databinding.ActivityPreviewVideoBinding;
import app.pay.databinding.AdapterGoodsListItemBinding;
import app.pay.databinding.AdapterGoodsListSkeletonBinding;
import app.pay.databinding.DialogIdVerifyBinding;
import app.pay.databinding.LayoutMediaViewBinding;
import app.pay.databinding.PaySheetMultiChooseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  final static int LAYOUT_ACTIVITYPREVIEWIMAGE = 1;

  final static int LAYOUT_ACTIVITYPREVIEWVIDEO = 2;

  final static int LAYOUT_ADAPTERGOODSLISTITEM = 3;

  final static int LAYOUT_ADAPTERGOODSLISTSKELETON = 4;

  final static int LAYOUT_DIALOGIDVERIFY = 5;

  final static int LAYOUT_LAYOUTMEDIAVIEW = 6;

  final static int LAYOUT_SHEETPAYMULTICHOOSE = 7;

  /**
   * Filled once in the static block below; capacity 7 matches its seven entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(com.quavovik.common.R.layout.activity_preview_image, LAYOUT_ACTIVITYPREVIEWIMAGE);
    layoutIds.put(com.quavovik.common.R.layout.activity_preview_video, LAYOUT_ACTIVITYPREVIEWVIDEO);
    layoutIds.put(com.quavovik.common.R.layout.adapter_goods_list_item, LAYOUT_ADAPTERGOODSLISTITEM);
    layoutIds.put(com.quavovik.common.R.layout.adapter_goods_list_skeleton, LAYOUT_ADAPTERGOODSLISTSKELETON);
    layoutIds.put(com.quavovik.common.R.layout.dialog_id_verify, LAYOUT_DIALOGIDVERIFY);
    layoutIds.put(com.quavovik.common.R.layout.layout_media_view, LAYOUT_LAYOUTMEDIAVIEW);
    layoutIds.put(com.quavovik.common.R.layout.sheet_pay_multi_chose, LAYOUT_SHEETPAYMULTICHOOSE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quavovik.ark.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    result.add(new com.quavovik.jpush.DataBinderMapperImpl());
    result.add(new com.quavovik.video.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // Example: for R.layout.dialog_id_verify the lookup gives 5, the tag must equal
    // "layout/dialog_id_verify_0", and a DialogIdVerifyBinding is returned. Any other layout id
    // gives 0 and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag fails here, before the switch, even though the layout itself is
        // known.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPREVIEWIMAGE: {
          // The expected tag has the form layout/<name>_0. A different non-null tag raises
          // IllegalArgumentException rather than returning null.
          if ("layout/activity_preview_image_0".equals(tag)) {
            return new ActivityPreviewImageBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWVIDEO: {
          if ("layout/activity_preview_video_0".equals(tag)) {
            return new ActivityPreviewVideoBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGOODSLISTITEM: {
          if ("layout/adapter_goods_list_item_0".equals(tag)) {
            return new AdapterGoodsListItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_goods_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGOODSLISTSKELETON: {
          if ("layout/adapter_goods_list_skeleton_0".equals(tag)) {
            return new AdapterGoodsListSkeletonBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_goods_list_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIDVERIFY: {
          if ("layout/dialog_id_verify_0".equals(tag)) {
            return new DialogIdVerifyBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dialog_id_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEDIAVIEW: {
          if ("layout/layout_media_view_0".equals(tag)) {
            return new LayoutMediaViewBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for layout_media_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETPAYMULTICHOOSE: {
          if ("layout/sheet_pay_multi_chose_0".equals(tag)) {
            // This case builds PaySheetMultiChooseBindingImpl, while every other case builds the
            // class named directly after its layout.
            return new PaySheetMultiChooseBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for sheet_pay_multi_chose is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in layoutIds.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable names are registered here, so every id maps to null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_media_view_0" returns R.layout.layout_media_view, and any unlisted
    // string returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and no binding is built for any layout of this module,
    // so the result is null once that tag exists.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public abstract static class InnerLayoutIdLookup {
    /**
     * Holds the seven tags that getDataBinder accepts, each mapped to its layout resource id. As a
     * nested class, it is initialized on the first use of sKeys.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_preview_image_0", com.quavovik.common.R.layout.activity_preview_image);
      sKeys.put("layout/activity_preview_video_0", com.quavovik.common.R.layout.activity_preview_video);
      sKeys.put("layout/adapter_goods_list_item_0", com.quavovik.common.R.layout.adapter_goods_list_item);
      sKeys.put("layout/adapter_goods_list_skeleton_0", com.quavovik.common.R.layout.adapter_goods_list_skeleton);
      sKeys.put("layout/dialog_id_verify_0", com.quavovik.common.R.layout.dialog_id_verify);
      sKeys.put("layout/layout_media_view_0", com.quavovik.common.R.layout.layout_media_view);
      sKeys.put("layout/sheet_pay_multi_chose_0", com.quavovik.common.R.layout.sheet_pay_multi_chose);
    }
  }
}
