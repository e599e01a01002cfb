/*
 * Resolves this module's data-binding layouts to their binding classes. getDataBinder turns an
 * R.layout id into a small index through layoutIdToIndex. It checks that the root view's tag is
 * the exact string expected for that layout, then builds the matching binding; ids it does not
 * know yield null. getLayoutId runs the other way, from tag to layout id, through LayoutIds.
 * collectDependencies lists other modules' mappers, and convertBrIdToString supplies no names.
 * Each layout needs an index, a case and a tag entry kept in step.
 */
package com.quavovik.message;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import message.databinding.ComplaintItemBinding;
import message.databinding.ItemImageBinding;
import message.databinding.MessageCenterBinding;
import message.databinding.ItemOrderBinding;
import message.databinding.ItemPostBinding;
import message.databinding.MsgForumIndexBinding;
import message.databinding.ForumCommentBinding;
import message.databinding.ItemCommentBinding;
import message.databinding.ForumSupportBinding;
import message.databinding.SystemMessageBinding;
import message.databinding.SysMessageBinding;
import message.databinding.HistoryAdapterBinding;
import message.databinding.HistoryBinding;
import message.databinding.SaledItemBinding;
import message.databinding.OrderBinding;
import message.databinding.SupportBinding;
import message.databinding.SaledBinding;
import message.databinding.MessageSystemItemBindingImpl;
import message.databinding.MessageSettingBindingImpl;
import message.databinding.MessageComplaintBindingImpl;
import message.databinding.MessageSystemBindingImpl;
import message.databinding.MessageOrderBindingImpl;
import message.databinding.MessageSystemComplaintBindingImpl;
import message.databinding.MessagePostBindingImpl;
import message.databinding.MessageRichTextBindingImpl;
import databinding.ActivityComplaintMessageBinding;
import binding.ComplaintPostBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; the two static tables are filled once when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to an index from 1 to 27 that selects a case in getDataBinder.
   * Index 0 is never used, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats anything not above 0 as an unknown layout.
   */
  public static final SparseIntArray layoutIdToIndex = new SparseIntArray(25);

  static {
    // Adding a layout means three entries: one here with the next free index, a case with the same
    // number in getDataBinder, and its tag in LayoutIds. An index without a case falls through the
    // switch and returns null.
    layoutIdToIndex.put(R.layout.adapter_forum_banner, 1);
    layoutIdToIndex.put(R.layout.adapter_message_order, 2);
    layoutIdToIndex.put(R.layout.adapter_message_post, 3);
    layoutIdToIndex.put(R.layout.item_message_comment_adapter, 4);
    layoutIdToIndex.put(R.layout.item_message_forum_system_adapter, 5);
    layoutIdToIndex.put(R.layout.item_message_history_adapter, 6);
    layoutIdToIndex.put(R.layout.item_message_saled_adapter, 7);
    layoutIdToIndex.put(R.layout.item_message_support_adapter, 8);
    layoutIdToIndex.put(R.layout.item_message_system_adapter, 9);
    layoutIdToIndex.put(R.layout.message_activity_complaint, 10);
    layoutIdToIndex.put(R.layout.message_activity_order, 11);
    layoutIdToIndex.put(R.layout.message_activity_post, 12);
    layoutIdToIndex.put(R.layout.message_activity_richtext, 13);
    layoutIdToIndex.put(R.layout.message_adapter_complaint_item, 14);
    layoutIdToIndex.put(R.layout.message_content_activity_layout, 15);
    layoutIdToIndex.put(R.layout.message_forum_activity_layout, 16);
    layoutIdToIndex.put(R.layout.message_forum_comment_fragment, 17);
    layoutIdToIndex.put(R.layout.message_forum_support_fragment, 18);
    layoutIdToIndex.put(R.layout.message_forum_system_fragment, 19);
    layoutIdToIndex.put(R.layout.message_history_activity, 20);
    layoutIdToIndex.put(R.layout.message_order_activity_layout, 21);
    layoutIdToIndex.put(R.layout.message_saled_activity_layout, 22);
    layoutIdToIndex.put(R.layout.message_setting_activity_layout, 23);
    layoutIdToIndex.put(R.layout.message_system_activity_layout, 24);
    layoutIdToIndex.put(R.layout.message_system_complaint_item, 25);
    // Indices 26 and 27 map to bindings imported from the databinding and binding packages rather
    // than from message.databinding.
    layoutIdToIndex.put(R.layout.message_complaint_activity_message, 26);
    layoutIdToIndex.put(R.layout.complaint_activity_post, 27);
  }

  /**
   * Builds a new list on each call, holding one mapper per other module. There are eight in all,
   * which matches the list's initial capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry is the base adapters mapper of the androidx data binding library. The others
    // come from the package names listed below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quavovik.ark.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    result.add(new com.quavovik.common.DataBinderMapperImpl());
    result.add(new com.quavovik.jpush.DataBinderMapperImpl());
    result.add(new com.quavovik.qcloud.DataBinderMapperImpl());
    result.add(new com.quavovik.video.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.message_history_activity gives index 20. A layout id from another module
    // is absent, gives 0, skips the block and reaches the null return at the end.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was passed in, and it is checked before any case
      // is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        // A RuntimeException here means the view has no tag at all. A wrong tag is reported by the
        // IllegalArgumentException in each case.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its one exact tag string, compared with equals. Any other tag
      // throws IllegalArgumentException naming the layout and the received tag, so a known layout
      // never returns null here.
      switch(localizedLayoutId) {
        case  1: {
          // Example: for adapter_forum_banner, a root tagged "layout/adapter_forum_banner_0"
          // yields an ItemImageBinding. Any other tag, such as another layout's tag string,
          // throws.
          if("layout/adapter_forum_banner_0".equals(tag)) {
            return new ItemImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_forum_banner is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/adapter_message_order_0".equals(tag)) {
            return new ItemOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_message_order is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/adapter_message_post_0".equals(tag)) {
            return new ItemPostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_message_post is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/item_message_comment_adapter_0".equals(tag)) {
            return new ItemCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_comment_adapter is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/item_message_forum_system_adapter_0".equals(tag)) {
            return new SystemMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_forum_system_adapter is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/item_message_history_adapter_0".equals(tag)) {
            return new HistoryAdapterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_history_adapter is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/item_message_saled_adapter_0".equals(tag)) {
            return new SaledItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_saled_adapter is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/item_message_support_adapter_0".equals(tag)) {
            return new SupportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_support_adapter is invalid. Received: " + tag);
        }
        // Cases 9 to 13 and 23 to 25 construct classes whose names end in BindingImpl. The other
        // cases construct classes ending in Binding.
        case  9: {
          if("layout/item_message_system_adapter_0".equals(tag)) {
            return new MessageSystemItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_system_adapter is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/message_activity_complaint_0".equals(tag)) {
            return new MessageComplaintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_complaint is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/message_activity_order_0".equals(tag)) {
            return new MessageOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_order is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/message_activity_post_0".equals(tag)) {
            return new MessagePostBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_post is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/message_activity_richtext_0".equals(tag)) {
            return new MessageRichTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_richtext is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/message_adapter_complaint_item_0".equals(tag)) {
            return new ComplaintItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_adapter_complaint_item is invalid. Received: " + tag);
        }
        // Binding class names do not follow layout names; message_content_activity_layout, for
        // example, yields MessageCenterBinding. Read the case, not the name, to find the pairing.
        case  15: {
          if("layout/message_content_activity_layout_0".equals(tag)) {
            return new MessageCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_content_activity_layout is invalid. Received: " + tag);
        }
        // Cases 16 to 19 pair the four message_forum layouts with MsgForumIndexBinding,
        // ForumCommentBinding, ForumSupportBinding and SysMessageBinding in that order.
        case  16: {
          if("layout/message_forum_activity_layout_0".equals(tag)) {
            return new MsgForumIndexBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_forum_activity_layout is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/message_forum_comment_fragment_0".equals(tag)) {
            return new ForumCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_forum_comment_fragment is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/message_forum_support_fragment_0".equals(tag)) {
            return new ForumSupportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_forum_support_fragment is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/message_forum_system_fragment_0".equals(tag)) {
            return new SysMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_forum_system_fragment is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/message_history_activity_0".equals(tag)) {
            return new HistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_history_activity is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/message_order_activity_layout_0".equals(tag)) {
            return new OrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_order_activity_layout is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/message_saled_activity_layout_0".equals(tag)) {
            return new SaledBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_saled_activity_layout is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/message_setting_activity_layout_0".equals(tag)) {
            return new MessageSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_setting_activity_layout is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/message_system_activity_layout_0".equals(tag)) {
            return new MessageSystemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_system_activity_layout is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/message_system_complaint_item_0".equals(tag)) {
            return new MessageSystemComplaintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_system_complaint_item is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/message_complaint_activity_message_0".equals(tag)) {
            return new ActivityComplaintMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_complaint_activity_message is invalid. Received: " + tag);
        }
        // This is the last case. An index above 27 would match no case and end at the null return.
        case  27: {
          if("layout/complaint_activity_post_0".equals(tag)) {
            return new ComplaintPostBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for complaint_activity_post is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id has no index in layoutIdToIndex. Every indexed layout either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Returns null for every id; this mapper holds no BR name table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the table, the same value returned for a tag that is
    // not listed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.tagToLayoutId.get(tag);
    // Example: "layout/message_history_activity_0" gives R.layout.message_history_activity. The
    // same string without the _0 ending is not a key and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for layouts indexed here. A known layout
    // whose first view has no tag throws. Every other path returns null, since no case here builds
    // a binding from a view array.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // Maps layout tags to their layout resource ids.
  public abstract static class LayoutIds {
    /**
     * Keys are the exact tag strings that the switch in getDataBinder compares against. A tag
     * spelled differently here would make getLayoutId return 0 for a view that getDataBinder
     * accepts.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(25);

    static {
      // Entries follow the same order as layoutIdToIndex, so entry n here and index n there name
      // the same layout.
      tagToLayoutId.put("layout/adapter_forum_banner_0", R.layout.adapter_forum_banner);
      tagToLayoutId.put("layout/adapter_message_order_0", R.layout.adapter_message_order);
      tagToLayoutId.put("layout/adapter_message_post_0", R.layout.adapter_message_post);
      tagToLayoutId.put("layout/item_message_comment_adapter_0", R.layout.item_message_comment_adapter);
      tagToLayoutId.put("layout/item_message_forum_system_adapter_0", R.layout.item_message_forum_system_adapter);
      tagToLayoutId.put("layout/item_message_history_adapter_0", R.layout.item_message_history_adapter);
      tagToLayoutId.put("layout/item_message_saled_adapter_0", R.layout.item_message_saled_adapter);
      tagToLayoutId.put("layout/item_message_support_adapter_0", R.layout.item_message_support_adapter);
      tagToLayoutId.put("layout/item_message_system_adapter_0", R.layout.item_message_system_adapter);
      tagToLayoutId.put("layout/message_activity_complaint_0", R.layout.message_activity_complaint);
      tagToLayoutId.put("layout/message_activity_order_0", R.layout.message_activity_order);
      tagToLayoutId.put("layout/message_activity_post_0", R.layout.message_activity_post);
      tagToLayoutId.put("layout/message_activity_richtext_0", R.layout.message_activity_richtext);
      tagToLayoutId.put("layout/message_adapter_complaint_item_0", R.layout.message_adapter_complaint_item);
      tagToLayoutId.put("layout/message_content_activity_layout_0", R.layout.message_content_activity_layout);
      tagToLayoutId.put("layout/message_forum_activity_layout_0", R.layout.message_forum_activity_layout);
      tagToLayoutId.put("layout/message_forum_comment_fragment_0", R.layout.message_forum_comment_fragment);
      tagToLayoutId.put("layout/message_forum_support_fragment_0", R.layout.message_forum_support_fragment);
      tagToLayoutId.put("layout/message_forum_system_fragment_0", R.layout.message_forum_system_fragment);
      tagToLayoutId.put("layout/message_history_activity_0", R.layout.message_history_activity);
      tagToLayoutId.put("layout/message_order_activity_layout_0", R.layout.message_order_activity_layout);
      tagToLayoutId.put("layout/message_saled_activity_layout_0", R.layout.message_saled_activity_layout);
      tagToLayoutId.put("layout/message_setting_activity_layout_0", R.layout.message_setting_activity_layout);
      tagToLayoutId.put("layout/message_system_activity_layout_0", R.layout.message_system_activity_layout);
      tagToLayoutId.put("layout/message_system_complaint_item_0", R.layout.message_system_complaint_item);
      tagToLayoutId.put("layout/message_complaint_activity_message_0", R.layout.message_complaint_activity_message);
      // Last of the 27 entries, matching index 27 and the final case in getDataBinder.
      tagToLayoutId.put("layout/complaint_activity_post_0", R.layout.complaint_activity_post);
    }
  }
}
