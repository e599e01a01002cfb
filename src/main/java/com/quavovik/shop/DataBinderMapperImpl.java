/*
 * Maps this module's thirteen data-binding layouts to their generated binding classes. A static
 * block fills layoutIds, which maps each R.layout id to a local constant from 1 to 13.
 * getDataBinder turns a layout id into that constant, checks the root view's tag against the
 * expected "layout/<name>_0" string, and builds the matching binding. getLayoutId goes the other
 * way, from such a tag back to the R.layout id through LayoutIdLookup. Unknown layouts, and every
 * call to the multi-view overload, return null. collectDependencies supplies the other modules'
 * mappers.
 */
package com.quavovik.shop;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.H5PageBindingImpl;
import app.ui.binding.KefuH5BindingImpl;
import app.ui.binding.MallFindBindingImpl;
import app.ui.binding.MallHomeBindingImpl;
import app.ui.binding.MallSplashBindingImpl;
import app.ui.binding.MallX5BindingImpl;
import app.ui.binding.RichTextBinding;
import app.ui.binding.RootBinding;
import app.ui.binding.SplashAdBinding;
import app.ui.binding.SplashH5Binding;
import app.ui.binding.WebAdBinding;
import app.ui.binding.WebInnerProtocolBinding;
import app.ui.binding.WebProtocolBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * leaves 0 free to mean a layout this module does not know.
   */
  private static final int LAYOUT_FRAGMENTMALLFIND = 1;

  private static final int LAYOUT_H5ACTIVITYPAGE = 2;

  private static final int LAYOUT_LAYOUTMALLAD = 3;

  private static final int LAYOUT_MALLACTIVITYMALL = 4;

  private static final int LAYOUT_MALLACTIVITYMALLX5 = 5;

  private static final int LAYOUT_SHOPACTIVITYKEFUH5 = 6;

  private static final int LAYOUT_SHOPACTIVITYRICHTEXT = 7;

  private static final int LAYOUT_SPLASHACTIVITYAD = 8;

  private static final int LAYOUT_SPLASHACTIVITYDETAIL = 9;

  private static final int LAYOUT_SPLASHACTIVITYH5 = 10;

  private static final int LAYOUT_SPLASHACTIVITYSPLASH = 11;

  private static final int LAYOUT_WEBACTIVITYINNER = 12;

  private static final int LAYOUT_WEBACTIVITYPROTOCOL = 13;

  /**
   * Keys are R.layout ids and values are the constants above. The capacity of 13 matches the
   * thirteen puts in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    layoutIds.put(R.layout.fragment_mall_find, LAYOUT_FRAGMENTMALLFIND);
    layoutIds.put(R.layout.h5_activity_page, LAYOUT_H5ACTIVITYPAGE);
    layoutIds.put(R.layout.layout_mall_ad, LAYOUT_LAYOUTMALLAD);
    layoutIds.put(R.layout.mall_activity_mall, LAYOUT_MALLACTIVITYMALL);
    layoutIds.put(R.layout.mall_activity_mall_x5, LAYOUT_MALLACTIVITYMALLX5);
    layoutIds.put(R.layout.shop_activity_kefu_h5, LAYOUT_SHOPACTIVITYKEFUH5);
    layoutIds.put(R.layout.shop_activity_richtext, LAYOUT_SHOPACTIVITYRICHTEXT);
    layoutIds.put(R.layout.splash_activity_ad, LAYOUT_SPLASHACTIVITYAD);
    layoutIds.put(R.layout.splash_activity_detail, LAYOUT_SPLASHACTIVITYDETAIL);
    layoutIds.put(R.layout.splash_activity_h5, LAYOUT_SPLASHACTIVITYH5);
    layoutIds.put(R.layout.splash_activity_splash, LAYOUT_SPLASHACTIVITYSPLASH);
    layoutIds.put(R.layout.web_activity_inner, LAYOUT_WEBACTIVITYINNER);
    layoutIds.put(R.layout.web_activity_protocol, LAYOUT_WEBACTIVITYPROTOCOL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.h5_activity_page gives 2 and goes to its case, while a layout id from
    // another module gives 0 and skips to the final null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout whose root view has no tag throws instead of returning null.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact "_0" tag for its layout. Any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMALLFIND: {
          if ("layout/fragment_mall_find_0".equals(tag)) {
            return new MallFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall_find is invalid. Received: " + tag);
        }
        case  LAYOUT_H5ACTIVITYPAGE: {
          if ("layout/h5_activity_page_0".equals(tag)) {
            return new H5PageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for h5_activity_page is invalid. Received: " + tag);
        }
        // Binding class names here do not follow the layout names; for example, layout_mall_ad
        // builds MallSplashBindingImpl.
        case  LAYOUT_LAYOUTMALLAD: {
          if ("layout/layout_mall_ad_0".equals(tag)) {
            return new MallSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mall_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLACTIVITYMALL: {
          if ("layout/mall_activity_mall_0".equals(tag)) {
            return new MallHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_activity_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_MALLACTIVITYMALLX5: {
          if ("layout/mall_activity_mall_x5_0".equals(tag)) {
            return new MallX5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mall_activity_mall_x5 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPACTIVITYKEFUH5: {
          if ("layout/shop_activity_kefu_h5_0".equals(tag)) {
            return new KefuH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_kefu_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPACTIVITYRICHTEXT: {
          if ("layout/shop_activity_richtext_0".equals(tag)) {
            return new RichTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_activity_richtext is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITYAD: {
          if ("layout/splash_activity_ad_0".equals(tag)) {
            return new SplashAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity_ad is invalid. Received: " + tag);
        }
        // splash_activity_detail builds WebAdBinding, so search by layout name will not find this
        // class.
        case  LAYOUT_SPLASHACTIVITYDETAIL: {
          if ("layout/splash_activity_detail_0".equals(tag)) {
            return new WebAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITYH5: {
          if ("layout/splash_activity_h5_0".equals(tag)) {
            return new SplashH5Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity_h5 is invalid. Received: " + tag);
        }
        // splash_activity_splash builds RootBinding.
        case  LAYOUT_SPLASHACTIVITYSPLASH: {
          if ("layout/splash_activity_splash_0".equals(tag)) {
            return new RootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBACTIVITYINNER: {
          if ("layout/web_activity_inner_0".equals(tag)) {
            return new WebInnerProtocolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBACTIVITYPROTOCOL: {
          if ("layout/web_activity_protocol_0".equals(tag)) {
            return new WebProtocolBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_protocol is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIds, because every mapped case either returns
    // or throws above.
    return null;
  }

    @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This form never builds a binding. It returns null for a null or empty array and for every
    // layout id, and throws only when a mapped layout's first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are named by this mapper, so every id converts to null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0. For example, "layout/web_activity_inner_0" gives
        // R.layout.web_activity_inner.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.INT_LAYOUT_ID_LOOKUP.get(tag);
        return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List collectDependencies() {
    // The same seven dependency mappers, in the same order, as the share module's mapper lists.
    List result = new ArrayList(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quavovik.ark.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    result.add(new com.quavovik.common.DataBinderMapperImpl());
    result.add(new com.quavovik.jpush.DataBinderMapperImpl());
    result.add(new com.quavovik.video.DataBinderMapperImpl());
    return result;
  }
    
    public static abstract class LayoutIdLookup {
        /**
         * The reverse of the switch above, at the tag level: each key is a "_0" tag that
         * getDataBinder expects and each value is its R.layout id, thirteen entries in all.
         * Because the map lives in a nested class, its static block runs when getLayoutId first
         * reads it, not when the mapper class loads.
         */
        public static final HashMap<String,Integer> INT_LAYOUT_ID_LOOKUP = new HashMap<String,Integer>(13);

        static {
                INT_LAYOUT_ID_LOOKUP.put("layout/fragment_mall_find_0", R.layout.fragment_mall_find);
                INT_LAYOUT_ID_LOOKUP.put("layout/h5_activity_page_0", R.layout.h5_activity_page);
                INT_LAYOUT_ID_LOOKUP.put("layout/layout_mall_ad_0", R.layout.layout_mall_ad);
                INT_LAYOUT_ID_LOOKUP.put("layout/mall_activity_mall_0", R.layout.mall_activity_mall);
                INT_LAYOUT_ID_LOOKUP.put("layout/mall_activity_mall_x5_0", R.layout.mall_activity_mall_x5);
                INT_LAYOUT_ID_LOOKUP.put("layout/shop_activity_kefu_h5_0", R.layout.shop_activity_kefu_h5);
                INT_LAYOUT_ID_LOOKUP.put("layout/shop_activity_richtext_0", R.layout.shop_activity_richtext);
                INT_LAYOUT_ID_LOOKUP.put("layout/splash_activity_ad_0", R.layout.splash_activity_ad);
                INT_LAYOUT_ID_LOOKUP.put("layout/splash_activity_detail_0", R.layout.splash_activity_detail);
                INT_LAYOUT_ID_LOOKUP.put("layout/splash_activity_h5_0", R.layout.splash_activity_h5);
                INT_LAYOUT_ID_LOOKUP.put("layout/splash_activity_splash_0", R.layout.splash_activity_splash);
                INT_LAYOUT_ID_LOOKUP.put("layout/web_activity_inner_0", R.layout.web_activity_inner);
                INT_LAYOUT_ID_LOOKUP.put("layout/web_activity_protocol_0", R.layout.web_activity_protocol);
        }
    }}
