/*
 * Maps this module's data-binding layouts to their generated binding classes for the androidx data
 * binding runtime. layoutIds converts a resource layout id to a local number from 1 to 24.
 * getDataBinder switches on that number, checks that the view's tag names the expected layout
 * variant and builds the matching binding. LayoutTagMap runs the reverse lookup, from tag string
 * to resource id, for getLayoutId. collectDependencies lists the other packages' mappers so the
 * runtime can also resolve their layouts.
 */
package com.quavovik.member;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import member.binding.BrowseListBinding;
import member.binding.ExchangeBindingImpl;
import member.binding.MemberFragmentIndexBinding;
import member.binding.IndexBindingImpl;
import member.binding.MemberAdapterCalendarBindingImpl;
import member.binding.MemberBrowseBindingImpl;
import member.binding.MemberBrowseItemBinding;
import member.binding.MemberDetailBindingImpl;
import member.binding.MemberIndexItemBindingImpl;
import member.binding.MemberListBinding;
import member.binding.MemberFragmentRankBinding;
import member.binding.MemberRankBindingImpl;
import member.binding.MemberFragmentRecordBinding;
import member.binding.MemberRecordContentItemBindingImpl;
import member.binding.MemberRichTextBinding;
import member.binding.MemberSignBinding;
import member.binding.MemberWebBinding;
import member.binding.OrderDetailBinding;
import member.binding.RankBinding;
import member.binding.RecordBinding;
import member.binding.RecordHeaderItemBindingImpl;
import member.binding.RedeemRecordItemBindingImpl;
import member.binding.SignListItemBinding;
import member.binding.SizeItemBinding;

/**
 * The numbering of the constants and the entries in layoutIds and LayoutTagMap must stay in step.
 * Adding a layout means adding a constant, a layoutIds entry, a switch case and a tag entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_MEMBERACTIVITYBROWSE = 1;

  private static final int LAYOUT_MEMBERACTIVITYDETAIL = 2;

  private static final int LAYOUT_MEMBERACTIVITYEXCHANGE = 3;

  private static final int LAYOUT_MEMBERACTIVITYINDEX = 4;

  private static final int LAYOUT_MEMBERACTIVITYORDER = 5;

  private static final int LAYOUT_MEMBERACTIVITYRANK = 6;

  private static final int LAYOUT_MEMBERACTIVITYRECORD = 7;

  private static final int LAYOUT_MEMBERACTIVITYRICHTEXT = 8;

  private static final int LAYOUT_MEMBERACTIVITYSIGN = 9;

  private static final int LAYOUT_MEMBERACTIVITYWEB = 10;

  private static final int LAYOUT_MEMBERADAPTERBROWSELISTITEM = 11;

  private static final int LAYOUT_MEMBERADAPTERCALENDARITEM = 12;

  private static final int LAYOUT_MEMBERADAPTERINDEXITEM = 13;

  private static final int LAYOUT_MEMBERADAPTERRANKITEM = 14;

  private static final int LAYOUT_MEMBERADAPTERRECORDCONTENTITEM = 15;

  private static final int LAYOUT_MEMBERADAPTERRECORDHEADERITEM = 16;

  private static final int LAYOUT_MEMBERADAPTERREDEEMRECORDITEM = 17;

  private static final int LAYOUT_MEMBERADAPTERSIGNLISTITEM = 18;

  private static final int LAYOUT_MEMBERADAPTERSIZEITEM = 19;

  private static final int LAYOUT_MEMBERFRAGMENTBROWSELIST = 20;

  private static final int LAYOUT_MEMBERFRAGMENTINDEX = 21;

  private static final int LAYOUT_MEMBERFRAGMENTRANK = 22;

  private static final int LAYOUT_MEMBERFRAGMENTRECORD = 23;

  private static final int LAYOUT_MEMBERFRAGMENTSIGNLIST = 24;

  /**
   * Capacity 24 matches the 24 entries put in the static block below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(24);

  static {
    // Keys are the R.layout resource ids and values are the local numbers that getDataBinder
    // switches on.
    layoutIds.put(R.layout.member_activity_browse, LAYOUT_MEMBERACTIVITYBROWSE);
    layoutIds.put(R.layout.member_activity_detail, LAYOUT_MEMBERACTIVITYDETAIL);
    layoutIds.put(R.layout.member_activity_exchange, LAYOUT_MEMBERACTIVITYEXCHANGE);
    layoutIds.put(R.layout.member_activity_index, LAYOUT_MEMBERACTIVITYINDEX);
    layoutIds.put(R.layout.member_activity_order, LAYOUT_MEMBERACTIVITYORDER);
    layoutIds.put(R.layout.member_activity_rank, LAYOUT_MEMBERACTIVITYRANK);
    layoutIds.put(R.layout.member_activity_record, LAYOUT_MEMBERACTIVITYRECORD);
    layoutIds.put(R.layout.member_activity_richtext, LAYOUT_MEMBERACTIVITYRICHTEXT);
    layoutIds.put(R.layout.member_activity_sign, LAYOUT_MEMBERACTIVITYSIGN);
    layoutIds.put(R.layout.member_activity_web, LAYOUT_MEMBERACTIVITYWEB);
    layoutIds.put(R.layout.member_adapter_browse_list_item, LAYOUT_MEMBERADAPTERBROWSELISTITEM);
    layoutIds.put(R.layout.member_adapter_calendar_item, LAYOUT_MEMBERADAPTERCALENDARITEM);
    layoutIds.put(R.layout.member_adapter_index_item, LAYOUT_MEMBERADAPTERINDEXITEM);
    layoutIds.put(R.layout.member_adapter_rank_item, LAYOUT_MEMBERADAPTERRANKITEM);
    layoutIds.put(R.layout.member_adapter_record_content_item, LAYOUT_MEMBERADAPTERRECORDCONTENTITEM);
    layoutIds.put(R.layout.member_adapter_record_header_item, LAYOUT_MEMBERADAPTERRECORDHEADERITEM);
    layoutIds.put(R.layout.member_adapter_redeem_record_item, LAYOUT_MEMBERADAPTERREDEEMRECORDITEM);
    layoutIds.put(R.layout.member_adapter_sign_list_item, LAYOUT_MEMBERADAPTERSIGNLISTITEM);
    layoutIds.put(R.layout.member_adapter_size_item, LAYOUT_MEMBERADAPTERSIZEITEM);
    layoutIds.put(R.layout.member_fragment_browse_list, LAYOUT_MEMBERFRAGMENTBROWSELIST);
    layoutIds.put(R.layout.member_fragment_index, LAYOUT_MEMBERFRAGMENTINDEX);
    layoutIds.put(R.layout.member_fragment_rank, LAYOUT_MEMBERFRAGMENTRANK);
    layoutIds.put(R.layout.member_fragment_record, LAYOUT_MEMBERFRAGMENTRECORD);
    layoutIds.put(R.layout.member_fragment_sign_list, LAYOUT_MEMBERFRAGMENTSIGNLIST);
  }

  /**
   * Returns eight mappers, one per listed package. Layout ids missing from layoutIds make
   * getDataBinder return null here, so resolving them depends on these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quavovik.ark.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    result.add(new com.quavovik.common.DataBinderMapperImpl());
    result.add(new com.quavovik.jpush.DataBinderMapperImpl());
    result.add(new com.quavovik.task.DataBinderMapperImpl());
    result.add(new com.quavovik.video.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolution happens in three steps. First, a layout id unknown to layoutIds maps to 0 and falls
   * through to return null. Second, a known layout whose view has no tag throws RuntimeException.
   * Third, a tag that does not equal the expected "layout/<name>_0" string throws
   * IllegalArgumentException. For example, R.layout.member_activity_rank maps to 6, and the tag
   * "layout/member_activity_rank_0" produces a RankBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with equals against one fixed string per layout, so any other variant
      // suffix is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control never leaves the switch for a
      // known layout.
      switch(localizedLayoutId) {
        case  LAYOUT_MEMBERACTIVITYBROWSE: {
          if ("layout/member_activity_browse_0".equals(tag)) {
            return new MemberBrowseBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYDETAIL: {
          if ("layout/member_activity_detail_0".equals(tag)) {
            return new MemberDetailBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYEXCHANGE: {
          if ("layout/member_activity_exchange_0".equals(tag)) {
            return new ExchangeBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYINDEX: {
          if ("layout/member_activity_index_0".equals(tag)) {
            return new IndexBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_index is invalid. Received: " + tag);
        }
        // The binding class name does not follow the layout name here; member_activity_order
        // produces OrderDetailBinding.
        case  LAYOUT_MEMBERACTIVITYORDER: {
          if ("layout/member_activity_order_0".equals(tag)) {
            return new OrderDetailBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYRANK: {
          if ("layout/member_activity_rank_0".equals(tag)) {
            return new RankBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYRECORD: {
          if ("layout/member_activity_record_0".equals(tag)) {
            return new RecordBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYRICHTEXT: {
          if ("layout/member_activity_richtext_0".equals(tag)) {
            return new MemberRichTextBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_richtext is invalid. Received: " + tag);
        }
        // The sign activity layout produces MemberSignBinding, while the sign list fragment
        // further down produces MemberListBinding, so the two are easy to confuse.
        case  LAYOUT_MEMBERACTIVITYSIGN: {
          if ("layout/member_activity_sign_0".equals(tag)) {
            return new MemberSignBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERACTIVITYWEB: {
          if ("layout/member_activity_web_0".equals(tag)) {
            return new MemberWebBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_activity_web is invalid. Received: " + tag);
        }
        // member_adapter_browse_list_item produces MemberBrowseItemBinding, and
        // member_fragment_browse_list produces BrowseListBinding.
        case  LAYOUT_MEMBERADAPTERBROWSELISTITEM: {
          if ("layout/member_adapter_browse_list_item_0".equals(tag)) {
            return new MemberBrowseItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_adapter_browse_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERADAPTERCALENDARITEM: {
          if ("layout/member_adapter_calendar_item_0".equals(tag)) {
            return new MemberAdapterCalendarBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_adapter_calendar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERADAPTERINDEXITEM: {
          if ("layout/member_adapter_index_item_0".equals(tag)) {
            return new MemberIndexItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_adapter_index_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERADAPTERRANKITEM: {
          if ("layout/member_adapter_rank_item_0".equals(tag)) {
            return new MemberRankBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_adapter_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERADAPTERRECORDCONTENTITEM: {
          if ("layout/member_adapter_record_content_item_0".equals(tag)) {
            return new MemberRecordContentItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_adapter_record_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERADAPTERRECORDHEADERITEM: {
          if ("layout/member_adapter_record_header_item_0".equals(tag)) {
            return new RecordHeaderItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_adapter_record_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERADAPTERREDEEMRECORDITEM: {
          if ("layout/member_adapter_redeem_record_item_0".equals(tag)) {
            return new RedeemRecordItemBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_adapter_redeem_record_item is invalid. Received: " + tag);
        }
        // The sign list item produces SignListItemBinding, a different class from the one built
        // for the sign list fragment.
        case  LAYOUT_MEMBERADAPTERSIGNLISTITEM: {
          if ("layout/member_adapter_sign_list_item_0".equals(tag)) {
            return new SignListItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_adapter_sign_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERADAPTERSIZEITEM: {
          if ("layout/member_adapter_size_item_0".equals(tag)) {
            return new SizeItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_adapter_size_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTBROWSELIST: {
          if ("layout/member_fragment_browse_list_0".equals(tag)) {
            return new BrowseListBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_browse_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTINDEX: {
          if ("layout/member_fragment_index_0".equals(tag)) {
            return new MemberFragmentIndexBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTRANK: {
          if ("layout/member_fragment_rank_0".equals(tag)) {
            return new MemberFragmentRankBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERFRAGMENTRECORD: {
          if ("layout/member_fragment_record_0".equals(tag)) {
            return new MemberFragmentRecordBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_record is invalid. Received: " + tag);
        }
        // member_fragment_sign_list produces MemberListBinding, a name that does not mention sign.
        case  LAYOUT_MEMBERFRAGMENTSIGNLIST: {
          if ("layout/member_fragment_sign_list_0".equals(tag)) {
            return new MemberListBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for member_fragment_sign_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds.
    return null;
  }

  /**
   * Returns null for every id; this mapper provides no name lookup for binding ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * A null tag or a tag missing from LayoutTagMap gives 0. For example,
   * "layout/member_fragment_rank_0" gives R.layout.member_fragment_rank, while
   * "layout/member_fragment_rank_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a missing key comes back as null and is turned into 0
    // rather than unboxed.
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A null or empty array returns null. A known layout whose first view has no tag throws
   * RuntimeException. Every other input, including a tagged view of a known layout, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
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

  /**
   * Reverse table for getLayoutId, from tag string to resource layout id. Each key is the same
   * string that getDataBinder expects for that layout.
   */
  public abstract static class LayoutTagMap {
    /**
     * Capacity 24 matches the 24 tags registered below.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(24);

    static {
      // Each tag has the form "layout/" plus the layout name plus "_0". Entries must match the
      // strings compared in getDataBinder, or getLayoutId and getDataBinder will disagree about a
      // layout.
      layoutTags.put("layout/member_activity_browse_0", R.layout.member_activity_browse);
      layoutTags.put("layout/member_activity_detail_0", R.layout.member_activity_detail);
      layoutTags.put("layout/member_activity_exchange_0", R.layout.member_activity_exchange);
      layoutTags.put("layout/member_activity_index_0", R.layout.member_activity_index);
      layoutTags.put("layout/member_activity_order_0", R.layout.member_activity_order);
      layoutTags.put("layout/member_activity_rank_0", R.layout.member_activity_rank);
      layoutTags.put("layout/member_activity_record_0", R.layout.member_activity_record);
      layoutTags.put("layout/member_activity_richtext_0", R.layout.member_activity_richtext);
      layoutTags.put("layout/member_activity_sign_0", R.layout.member_activity_sign);
      layoutTags.put("layout/member_activity_web_0", R.layout.member_activity_web);
      layoutTags.put("layout/member_adapter_browse_list_item_0", R.layout.member_adapter_browse_list_item);
      layoutTags.put("layout/member_adapter_calendar_item_0", R.layout.member_adapter_calendar_item);
      layoutTags.put("layout/member_adapter_index_item_0", R.layout.member_adapter_index_item);
      layoutTags.put("layout/member_adapter_rank_item_0", R.layout.member_adapter_rank_item);
      layoutTags.put("layout/member_adapter_record_content_item_0", R.layout.member_adapter_record_content_item);
      layoutTags.put("layout/member_adapter_record_header_item_0", R.layout.member_adapter_record_header_item);
      layoutTags.put("layout/member_adapter_redeem_record_item_0", R.layout.member_adapter_redeem_record_item);
      layoutTags.put("layout/member_adapter_sign_list_item_0", R.layout.member_adapter_sign_list_item);
      layoutTags.put("layout/member_adapter_size_item_0", R.layout.member_adapter_size_item);
      layoutTags.put("layout/member_fragment_browse_list_0", R.layout.member_fragment_browse_list);
      layoutTags.put("layout/member_fragment_index_0", R.layout.member_fragment_index);
      layoutTags.put("layout/member_fragment_rank_0", R.layout.member_fragment_rank);
      layoutTags.put("layout/member_fragment_record_0", R.layout.member_fragment_record);
      layoutTags.put("layout/member_fragment_sign_list_0", R.layout.member_fragment_sign_list);
    }
  }
}
