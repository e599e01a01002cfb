/*
 * Binds the four splash layouts to their generated binding classes. A layout resource id is first
 * mapped to a local index from 1 to 4. The root view's tag must then match the expected
 * "layout/..._0" string before the matching binding is built. getLayoutId does the reverse,
 * turning a tag string into a layout id. collectDependencies returns the mappers of six other
 * modules, which the data binding library also consults.
 */
package com.quavovik.splash;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.SplashAdActivityBinding;
import binding.SplashDetailActivityBinding;
import binding.SplashH5ActivityBinding;
import binding.SplashSplashActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local index per layout, from 1 to 4; SparseIntArray.get returns 0 for an id it does not hold,
   * and the "> 0" checks below read that as a layout this mapper does not own.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.splash_activity_ad, 1);
    layoutIds.put(R.layout.splash_activity_detail, 2);
    layoutIds.put(R.layout.splash_activity_h5, 3);
    layoutIds.put(R.layout.splash_activity_splash, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quavovik.aop.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    result.add(new com.quavovik.common.DataBinderMapperImpl());
    result.add(new com.quavovik.video.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.splash_activity_h5 gives 3 and reaches case 3, while an unregistered
    // layout gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string; any other tag throws IllegalArgumentException
          // with the received value, so a view inflated from another layout file is rejected.
          if("layout/splash_activity_ad_0".equals(tag)) {
            return new SplashAdActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity_ad is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/splash_activity_detail_0".equals(tag)) {
            return new SplashDetailActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity_detail is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/splash_activity_h5_0".equals(tag)) {
            return new SplashH5ActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity_h5 is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/splash_activity_splash_0".equals(tag)) {
            return new SplashSplashActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the first view's tag is checked; a missing tag throws, otherwise the
    // method still ends by returning null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of layoutIds, from tag string to layout resource id, for the same four layouts;
     * getLayoutId returns 0 on a miss.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/splash_activity_ad_0", R.layout.splash_activity_ad);
      sKeys.put("layout/splash_activity_detail_0", R.layout.splash_activity_detail);
      sKeys.put("layout/splash_activity_h5_0", R.layout.splash_activity_h5);
      sKeys.put("layout/splash_activity_splash_0", R.layout.splash_activity_splash);
    }
  }
}
