/*
 * Maps the forum module's layout resources to their generated data-binding classes for the
 * androidx data binding runtime. A layout resource id is first turned into a small local code
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding class is built. InnerLayoutIdLookup holds
 * the reverse table from tag string to resource id, which getLayoutId uses. Layouts this mapper
 * does not know yield null or 0, and collectDependencies lists the mappers of other modules that
 * cover the rest.
 */
package com.quavovik.forum;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.AvatarBindingImpl;
import binding.ForumDetailBindingImpl;
import binding.ForumIndexBindingImpl;
import binding.ForumListBindingImpl;
import binding.ForumRefreshBindingImpl;
import binding.ForumParamsPopupBindingImpl;
import binding.ForumPostBinding;
import binding.ForumPostCommentsBinding;
import binding.ForumAuthorItemBindingImpl;
import binding.ForumSearchBindingImpl;
import binding.ForumSearchItemBindingImpl;
import binding.ForumSpecialBindingImpl;
import binding.ForumSquareBindingImpl;
import binding.ForumSquareMultiBinding;
import binding.ForumTypePopupBindingImpl;
import binding.SearchTypeBindingImpl;
import binding.SquareOneTitleBindingImpl;
import binding.SquareSingleBindingImpl;
import binding.SquareTwoBindingImpl;
import binding.SquareTwoTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes for the twenty layouts start at 1 because SparseIntArray.get returns 0 for a
   * missing key, so 0 has to mean "not one of ours". Each code must appear once in the lookup
   * table and once as a switch case.
   */
  private static final int LAYOUT_ADAPTERFORUMAUTHOR = 1;

  private static final int LAYOUT_ADAPTERFORUMBANNER = 2;

  private static final int LAYOUT_ADAPTERFORUMBANNERITEM = 3;

  private static final int LAYOUT_ADAPTERFORUMSEARCH = 4;

  private static final int LAYOUT_ADAPTERSEARCHSQUARETWO = 5;

  private static final int LAYOUT_ADAPTERSEARCHTYPEITEM = 6;

  private static final int LAYOUT_ADAPTERSQUAREONE = 7;

  private static final int LAYOUT_ADAPTERSQUARESINGLE = 8;

  private static final int LAYOUT_ADAPTERSQUARETWO = 9;

  private static final int LAYOUT_FORUMACTIVITYDETAIL = 10;

  private static final int LAYOUT_FORUMACTIVITYMULTI = 11;

  private static final int LAYOUT_FORUMACTIVITYPOST = 12;

  private static final int LAYOUT_FORUMACTIVITYPOSTCOMMENTS = 13;

  private static final int LAYOUT_FORUMACTIVITYSEARCH = 14;

  private static final int LAYOUT_FORUMACTIVITYSPECIAL = 15;

  private static final int LAYOUT_FORUMFRAGMENTINDEX = 16;

  private static final int LAYOUT_FORUMFRAGMENTLIST = 17;

  private static final int LAYOUT_FORUMFRAGMENTSQUARE = 18;

  private static final int LAYOUT_FORUMSEARCHSQUAREPOPPRAMS = 19;

  private static final int LAYOUT_FORUMTYPEPROPERTIES = 20;

  /**
   * Maps a resource id to its local code. It is filled by the static block below, and its initial
   * capacity of 20 matches the number of entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs a generated R.layout id with its local code. Adding a layout needs an entry
    // here, a case in getDataBinder and a tag in InnerLayoutIdLookup.sKeys; without all three,
    // lookups for it fall through to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_forum_author, LAYOUT_ADAPTERFORUMAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_forum_banner, LAYOUT_ADAPTERFORUMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_forum_banner_item, LAYOUT_ADAPTERFORUMBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_forum_search, LAYOUT_ADAPTERFORUMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_square_two, LAYOUT_ADAPTERSEARCHSQUARETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_type_item, LAYOUT_ADAPTERSEARCHTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_square_one, LAYOUT_ADAPTERSQUAREONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_square_single, LAYOUT_ADAPTERSQUARESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_square_two, LAYOUT_ADAPTERSQUARETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_detail, LAYOUT_FORUMACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_multi, LAYOUT_FORUMACTIVITYMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_post, LAYOUT_FORUMACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_post_comments, LAYOUT_FORUMACTIVITYPOSTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_search, LAYOUT_FORUMACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_activity_special, LAYOUT_FORUMACTIVITYSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_fragment_index, LAYOUT_FORUMFRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_fragment_list, LAYOUT_FORUMFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_fragment_square, LAYOUT_FORUMFRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_search_square_pop_prams, LAYOUT_FORUMSEARCHSQUAREPOPPRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forum_type_properties, LAYOUT_FORUMTYPEPROPERTIES);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.forum_activity_post looks up to
   * code 12, the view tag must equal "layout/forum_activity_post_0", and a ForumPostBinding is
   * returned; any other tag throws IllegalArgumentException naming the layout. A layout id missing
   * from the table gives code 0, and the method returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be local, so untagged views of other
      // layouts never reach the RuntimeException below.
      final Object tag = view.getTag();
      // A null tag fails here with one generic message for every layout, before any per-layout
      // comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns the class it constructs, and class names do not follow layout names. For
      // example, adapter_forum_banner yields AvatarBindingImpl and adapter_forum_banner_item
      // yields ForumListBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERFORUMAUTHOR: {
          // Only the "_0" tag variant is accepted for each layout. Because equals is called on the
          // literal, a non-String tag fails the match and reaches the throw.
          if ("layout/adapter_forum_author_0".equals(tag)) {
            return new ForumAuthorItemBindingImpl(component, view);
          }
          // The message includes the received tag, which shows whether a different variant or an
          // unrelated tag arrived.
          throw new IllegalArgumentException("The tag for adapter_forum_author is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFORUMBANNER: {
          if ("layout/adapter_forum_banner_0".equals(tag)) {
            return new AvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_forum_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFORUMBANNERITEM: {
          if ("layout/adapter_forum_banner_item_0".equals(tag)) {
            return new ForumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_forum_banner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFORUMSEARCH: {
          if ("layout/adapter_forum_search_0".equals(tag)) {
            return new ForumSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_forum_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHSQUARETWO: {
          if ("layout/adapter_search_square_two_0".equals(tag)) {
            return new SquareTwoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_square_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSEARCHTYPEITEM: {
          if ("layout/adapter_search_type_item_0".equals(tag)) {
            return new SearchTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_search_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSQUAREONE: {
          if ("layout/adapter_square_one_0".equals(tag)) {
            return new SquareOneTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_square_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSQUARESINGLE: {
          if ("layout/adapter_square_single_0".equals(tag)) {
            return new SquareSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_square_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSQUARETWO: {
          if ("layout/adapter_square_two_0".equals(tag)) {
            return new SquareTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_square_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMACTIVITYDETAIL: {
          if ("layout/forum_activity_detail_0".equals(tag)) {
            return new ForumDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMACTIVITYMULTI: {
          if ("layout/forum_activity_multi_0".equals(tag)) {
            return new ForumSquareMultiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMACTIVITYPOST: {
          if ("layout/forum_activity_post_0".equals(tag)) {
            return new ForumPostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMACTIVITYPOSTCOMMENTS: {
          if ("layout/forum_activity_post_comments_0".equals(tag)) {
            return new ForumPostCommentsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_post_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMACTIVITYSEARCH: {
          if ("layout/forum_activity_search_0".equals(tag)) {
            return new ForumSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMACTIVITYSPECIAL: {
          if ("layout/forum_activity_special_0".equals(tag)) {
            return new ForumSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_activity_special is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMFRAGMENTINDEX: {
          if ("layout/forum_fragment_index_0".equals(tag)) {
            return new ForumIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMFRAGMENTLIST: {
          if ("layout/forum_fragment_list_0".equals(tag)) {
            return new ForumRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMFRAGMENTSQUARE: {
          if ("layout/forum_fragment_square_0".equals(tag)) {
            return new ForumSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_fragment_square is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMSEARCHSQUAREPOPPRAMS: {
          if ("layout/forum_search_square_pop_prams_0".equals(tag)) {
            return new ForumParamsPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_search_square_pop_prams is invalid. Received: " + tag);
        }
        case  LAYOUT_FORUMTYPEPROPERTIES: {
          if ("layout/forum_type_properties_0".equals(tag)) {
            return new ForumTypePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forum_type_properties is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when a local code has no
    // case, which cannot happen while codes and cases stay in step.
    return null;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding-variable ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource id; a null tag or one absent from
   * sKeys yields 0. For example, "layout/forum_fragment_list_0" returns
   * R.layout.forum_fragment_list, while "layout/forum_fragment_list_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, which avoids a NullPointerException for
    // unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array and, since it has no per-layout
   * cases, for every layout as well. For a local layout it still requires views[0] to carry a tag
   * and throws RuntimeException otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the mappers of seven other modules and libraries, built fresh on each call with capacity
   * 7. The data binding runtime consults them for layouts this mapper answers with null or 0.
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

  /**
   * Holds the tag-to-resource table, which is filled when the class is first touched, normally by
   * getLayoutId. Being abstract with only static members, it acts as a namespace.
   */
  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Keys must be the exact tag strings that getDataBinder compares against, and values the
      // same R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP, so that a tag and its layout resolve
      // in both directions.
      sKeys.put("layout/adapter_forum_author_0", R.layout.adapter_forum_author);
      sKeys.put("layout/adapter_forum_banner_0", R.layout.adapter_forum_banner);
      sKeys.put("layout/adapter_forum_banner_item_0", R.layout.adapter_forum_banner_item);
      sKeys.put("layout/adapter_forum_search_0", R.layout.adapter_forum_search);
      sKeys.put("layout/adapter_search_square_two_0", R.layout.adapter_search_square_two);
      sKeys.put("layout/adapter_search_type_item_0", R.layout.adapter_search_type_item);
      sKeys.put("layout/adapter_square_one_0", R.layout.adapter_square_one);
      sKeys.put("layout/adapter_square_single_0", R.layout.adapter_square_single);
      sKeys.put("layout/adapter_square_two_0", R.layout.adapter_square_two);
      sKeys.put("layout/forum_activity_detail_0", R.layout.forum_activity_detail);
      sKeys.put("layout/forum_activity_multi_0", R.layout.forum_activity_multi);
      sKeys.put("layout/forum_activity_post_0", R.layout.forum_activity_post);
      sKeys.put("layout/forum_activity_post_comments_0", R.layout.forum_activity_post_comments);
      sKeys.put("layout/forum_activity_search_0", R.layout.forum_activity_search);
      sKeys.put("layout/forum_activity_special_0", R.layout.forum_activity_special);
      sKeys.put("layout/forum_fragment_index_0", R.layout.forum_fragment_index);
      sKeys.put("layout/forum_fragment_list_0", R.layout.forum_fragment_list);
      sKeys.put("layout/forum_fragment_square_0", R.layout.forum_fragment_square);
      sKeys.put("layout/forum_search_square_pop_prams_0", R.layout.forum_search_square_pop_prams);
      sKeys.put("layout/forum_type_properties_0", R.layout.forum_type_properties);
    }
  }
}
