/*
 * Resolves data bindings for the thirteen layouts of this look module. layoutIds turns a resource
 * ID into an index from 1 to 13, and the chosen switch case constructs its binding class only when
 * the passed view's tag equals "layout/<name>_0". LayoutIdLookup holds the reverse table, from tag
 * to resource ID, for getLayoutId. Layouts this mapper does not know give null or 0. Neither
 * multi-view arrays nor BR ids produce a result here. collectDependencies returns the mappers of
 * other modules alongside this one.
 */
package com.quavovik.look;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.look.ImageItemBinding;
import app.look.CategoryTitleBinding;
import app.look.CategoryMenuBinding;
import app.look.LookPramsItemBinding;
import app.look.LookFilterBinding;
import app.look.LookSearchBinding;
import app.look.LookBrandBinding;
import app.look.LookCategoryBinding;
import app.look.LookGoodsBinding;
import app.look.SearchRightBinding;
import app.look.PopLookComposeBinding;
import app.look.PopLookRightBindingImpl;
import app.look.LookItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 13 equals the number of entries put below. Keys are R.layout values and values
   * are the case labels of getDataBinder. An absent key reads as 0, which fails the > 0 check.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    layoutIds.put(R.layout.adapter_look_brand_item, 1);
    layoutIds.put(R.layout.adapter_look_category_goods_title, 2);
    layoutIds.put(R.layout.adapter_look_category_menu_item, 3);
    layoutIds.put(R.layout.adapter_look_prams_item, 4);
    layoutIds.put(R.layout.look_activity_filter, 5);
    layoutIds.put(R.layout.look_activity_search, 6);
    layoutIds.put(R.layout.look_fragment_brand, 7);
    layoutIds.put(R.layout.look_fragment_category, 8);
    layoutIds.put(R.layout.look_fragment_goods, 9);
    layoutIds.put(R.layout.look_search_right, 10);
    layoutIds.put(R.layout.pop_look_compose, 11);
    layoutIds.put(R.layout.pop_look_right, 12);
    layoutIds.put(R.layout.skeleton_look_category_layout, 13);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Every call builds new instances of the eight dependency mappers, and the list capacity
    // matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quavovik.ark.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    result.add(new com.quavovik.common.DataBinderMapperImpl());
    result.add(new com.quavovik.jpush.DataBinderMapperImpl());
    result.add(new com.quavovik.recommend.DataBinderMapperImpl());
    result.add(new com.quavovik.video.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    // For example, R.layout.look_fragment_goods gives 9 and leads to case 9. An ID owned by
    // another module gives 0, so the method returns null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be owned here. A missing tag on such a
      // view is a hard error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals against one literal. Any other string throws
      // IllegalArgumentException naming the expected layout, even the tag of another layout in
      // this module.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/adapter_look_brand_item_0".equals(tag)) {
            return new ImageItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_look_brand_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/adapter_look_category_goods_title_0".equals(tag)) {
            return new CategoryTitleBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_look_category_goods_title is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/adapter_look_category_menu_item_0".equals(tag)) {
            return new CategoryMenuBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_look_category_menu_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/adapter_look_prams_item_0".equals(tag)) {
            return new LookPramsItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_look_prams_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/look_activity_filter_0".equals(tag)) {
            return new LookFilterBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for look_activity_filter is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/look_activity_search_0".equals(tag)) {
            return new LookSearchBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for look_activity_search is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/look_fragment_brand_0".equals(tag)) {
            return new LookBrandBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for look_fragment_brand is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/look_fragment_category_0".equals(tag)) {
            return new LookCategoryBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for look_fragment_category is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/look_fragment_goods_0".equals(tag)) {
            return new LookGoodsBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for look_fragment_goods is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/look_search_right_0".equals(tag)) {
            return new SearchRightBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for look_search_right is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/pop_look_compose_0".equals(tag)) {
            return new PopLookComposeBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for pop_look_compose is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/pop_look_right_0".equals(tag)) {
            return new PopLookRightBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for pop_look_right is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/skeleton_look_category_layout_0".equals(tag)) {
            // The layout-to-class pairing for skeleton_look_category_layout lives in this case, so
            // renaming either the layout or LookItemBindingImpl means updating this line and the
            // matching tag literal.
            return new LookItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_look_category_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any localId, because this mapper names no BR ids.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is touched. Tags that are not listed also give 0,
    // through the null check on the boxed result, which prevents an unboxing NullPointerException.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
    // This guard protects the views[0] read below from null or empty input.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is tested. Even when that tag is present, no binding is built
      // and null is returned.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tag-to-ID table read by getLayoutId. Its keys must stay identical to the literals in the
   * getDataBinder cases, or a tag resolved here would fail the equals check there. Being abstract
   * and static, it is never instantiated, and its map is filled when the class is first accessed.
   */
  public abstract static class LayoutIdLookup {

    /**
     * Sized for the thirteen tags added in the static block below.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(13);

    static {
      layoutIdsByTag.put("layout/adapter_look_brand_item_0", R.layout.adapter_look_brand_item);
      layoutIdsByTag.put("layout/adapter_look_category_goods_title_0", R.layout.adapter_look_category_goods_title);
      layoutIdsByTag.put("layout/adapter_look_category_menu_item_0", R.layout.adapter_look_category_menu_item);
      layoutIdsByTag.put("layout/adapter_look_prams_item_0", R.layout.adapter_look_prams_item);
      layoutIdsByTag.put("layout/look_activity_filter_0", R.layout.look_activity_filter);
      layoutIdsByTag.put("layout/look_activity_search_0", R.layout.look_activity_search);
      layoutIdsByTag.put("layout/look_fragment_brand_0", R.layout.look_fragment_brand);
      layoutIdsByTag.put("layout/look_fragment_category_0", R.layout.look_fragment_category);
      layoutIdsByTag.put("layout/look_fragment_goods_0", R.layout.look_fragment_goods);
      layoutIdsByTag.put("layout/look_search_right_0", R.layout.look_search_right);
      layoutIdsByTag.put("layout/pop_look_compose_0", R.layout.pop_look_compose);
      layoutIdsByTag.put("layout/pop_look_right_0", R.layout.pop_look_right);
      layoutIdsByTag.put("layout/skeleton_look_category_layout_0", R.layout.skeleton_look_category_layout);
    }
  }
}
