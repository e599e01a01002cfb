/*
 * Maps the preview module's three data-binding layouts to their binding classes. layoutIds turns
 * an R.layout id into a local constant from 1 to 3. getDataBinder checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the binding. getLayoutId goes from a
 * tag back to the layout id through PreviewLayoutLookup.idsByTag. Layouts outside these three give
 * null or 0.
 */
package com.quavovik.preview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import preview.binding.HackyPagerBindingImpl;
import preview.binding.SinglePreviewBindingImpl;
import preview.binding.VideoPreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_PREVIEWACTIVITYIMAGE = 1;

  private static final int LAYOUT_PREVIEWACTIVITYSINGLEIMAGE = 2;

  private static final int LAYOUT_PREVIEWACTIVITYVIDEO = 3;

  /**
   * Missing keys read back as 0, which is why the constants above begin at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.preview_activity_image, LAYOUT_PREVIEWACTIVITYIMAGE);
    layoutIds.put(R.layout.preview_activity_single_image, LAYOUT_PREVIEWACTIVITYSINGLEIMAGE);
    layoutIds.put(R.layout.preview_activity_video, LAYOUT_PREVIEWACTIVITYVIDEO);
  }

  /**
   * Seven mappers of libraries and other modules, built into a new list on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quavovik.ark.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    result.add(new com.quavovik.common.DataBinderMapperImpl());
    result.add(new com.quavovik.jpush.DataBinderMapperImpl());
    result.add(new com.quavovik.video.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.preview_activity_video gives 3, which leads to VideoPreviewBindingImpl if
    // the tag is "layout/preview_activity_video_0"; any other non-null tag throws
    // IllegalArgumentException.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PREVIEWACTIVITYIMAGE: {
          if ("layout/preview_activity_image_0".equals(tag)) {
            return new HackyPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preview_activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_PREVIEWACTIVITYSINGLEIMAGE: {
          if ("layout/preview_activity_single_image_0".equals(tag)) {
            return new SinglePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preview_activity_single_image is invalid. Received: " + tag);
        }
        case  LAYOUT_PREVIEWACTIVITYVIDEO: {
          if ("layout/preview_activity_video_0".equals(tag)) {
            return new VideoPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for preview_activity_video is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * No BR names are kept, so every id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Null or unknown tags give 0, the same not-found value that the SparseIntArray lookup yields.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = PreviewLayoutLookup.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

    /**
     * There are no cases for the multi-root form, so this returns null for every input. It throws
     * only when a known layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      if(views == null || views.length == 0) {
        return null;
      }
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
    }

  public static abstract class PreviewLayoutLookup {

    /**
     * Keys must match the tag strings tested in getDataBinder exactly.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(3);

    static {
      idsByTag.put("layout/preview_activity_image_0", R.layout.preview_activity_image);
      idsByTag.put("layout/preview_activity_single_image_0", R.layout.preview_activity_single_image);
      idsByTag.put("layout/preview_activity_video_0", R.layout.preview_activity_video);
    }
  }
}
