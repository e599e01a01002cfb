/*
 * Maps this module's layout resource ids to data binding classes, and maps a root view's tag
 * string back to its layout id. A layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * positive constant, and getDataBinder switches on that constant. It builds the binding only when
 * the view's tag names that same layout. getLayoutId runs the other way through
 * InnerLayoutIdLookup.sKeys. The constants, both tables and the switch cases are kept in step by
 * hand, so a new layout needs an entry in each. Layouts this mapper does not know give null or 0,
 * and collectDependencies lists the mappers of other modules.
 */
package com.quavovik.invoice;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import invoice.databinding.InvoiceDialogBaseBindingImpl;
import invoice.databinding.InvoiceDialogHeadItemBindingImpl;
import invoice.databinding.InvoiceHeadItemBindingImpl;
import invoice.databinding.InvoiceHeadListEmptyBindingImpl;
import invoice.databinding.InvoiceIndexBindingImpl;
import invoice.databinding.InvoiceFragmentListBindingImpl;
import invoice.databinding.InvoiceIndexItemBindingImpl;
import invoice.databinding.InvoiceMessageBindingImpl;
import invoice.databinding.InvoiceMessageItemBindingImpl;
import invoice.databinding.InvoiceMessageNullBindingImpl;
import invoice.databinding.InvoicePostBindingImpl;
import invoice.databinding.InvoiceSearchBindingImpl;
import invoice.databinding.InvoiceSkeletonItemBindingImpl;
import invoice.databinding.InvoiceApplyBinding;
import invoice.databinding.InvoiceDetailBinding;
import invoice.databinding.InvoiceDialogBinding;
import invoice.databinding.InvoiceHeadBinding;
import invoice.databinding.InvoiceHeadListBinding;
import invoice.databinding.RecordItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 19, one per layout, and each must be positive and distinct.
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats only values above 0
   * as this module's layouts.
   */
  private static final int LAYOUT_ADAPTERINVOICEDIALOGHEADITEM = 1;

  private static final int LAYOUT_ADAPTERINVOICEHEADITEM = 2;

  private static final int LAYOUT_ADAPTERINVOICEHEADLISTEMPTY = 3;

  private static final int LAYOUT_ADAPTERINVOICEINDEXITEM = 4;

  private static final int LAYOUT_ADAPTERINVOICEINDEXSKELETON = 5;

  private static final int LAYOUT_ADAPTERINVOICEMESSAGEITEM = 6;

  private static final int LAYOUT_ADAPTERINVOICEMESSAGENULL = 7;

  private static final int LAYOUT_ADAPTERINVOICERECORDITEM = 8;

  private static final int LAYOUT_INVOICEACTIVITYAPPLY = 9;

  private static final int LAYOUT_INVOICEACTIVITYAPPLYHEAD = 10;

  private static final int LAYOUT_INVOICEACTIVITYDETAIL = 11;

  private static final int LAYOUT_INVOICEACTIVITYHEADEDIT = 12;

  private static final int LAYOUT_INVOICEACTIVITYHEADLIST = 13;

  private static final int LAYOUT_INVOICEACTIVITYINDEX = 14;

  private static final int LAYOUT_INVOICEACTIVITYMESSAGELIST = 15;

  private static final int LAYOUT_INVOICEACTIVITYMESSAGEPOST = 16;

  private static final int LAYOUT_INVOICEACTIVITYSEARCH = 17;

  private static final int LAYOUT_INVOICEDIALOGBASEINFO = 18;

  private static final int LAYOUT_INVOICEFRAGMENTLIST = 19;

  /**
   * Keys are R.layout ids and values are the local constants above; the capacity 19 matches the
   * number of entries put below. The reverse table, from tag to R.layout id, is
   * InnerLayoutIdLookup.sKeys.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout appears once here, once in sKeys and once as a switch case in getDataBinder. If
    // a layout's entry is missing here, getDataBinder returns null for that layout even when the
    // tag is right.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invoice_dialog_head_item, LAYOUT_ADAPTERINVOICEDIALOGHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invoice_head_item, LAYOUT_ADAPTERINVOICEHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invoice_head_list_empty, LAYOUT_ADAPTERINVOICEHEADLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invoice_index_item, LAYOUT_ADAPTERINVOICEINDEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invoice_index_skeleton, LAYOUT_ADAPTERINVOICEINDEXSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invoice_message_item, LAYOUT_ADAPTERINVOICEMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invoice_message_null, LAYOUT_ADAPTERINVOICEMESSAGENULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invoice_record_item, LAYOUT_ADAPTERINVOICERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_activity_apply, LAYOUT_INVOICEACTIVITYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_activity_apply_head, LAYOUT_INVOICEACTIVITYAPPLYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_activity_detail, LAYOUT_INVOICEACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_activity_head_edit, LAYOUT_INVOICEACTIVITYHEADEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_activity_head_list, LAYOUT_INVOICEACTIVITYHEADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_activity_index, LAYOUT_INVOICEACTIVITYINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_activity_message_list, LAYOUT_INVOICEACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_activity_message_post, LAYOUT_INVOICEACTIVITYMESSAGEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_activity_search, LAYOUT_INVOICEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_dialog_base_info, LAYOUT_INVOICEDIALOGBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_fragment_list, LAYOUT_INVOICEFRAGMENTLIST);
  }

  /**
   * Builds a fresh list of seven mapper instances on every call, matching the initial capacity;
   * they cover the layouts of other modules, which this mapper answers with null or 0.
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
   * Builds the binding for a single root view. Example: R.layout.invoice_fragment_list maps to 19,
   * the tag must equal "layout/invoice_fragment_list_0", and an InvoiceFragmentListBindingImpl is
   * returned. A layout id not in the table gives 0, and the method returns null without reading
   * the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for this module's layouts. A null tag on one of them throws
      // RuntimeException, while a wrong non-null tag throws IllegalArgumentException in its case
      // below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERINVOICEDIALOGHEADITEM: {
          // Tags have the form "layout/<layout name>_0". A known layout id with any other tag
          // throws, so the wrong binding is never built. The binding class names do not always
          // follow the layout names. For example, invoice_activity_apply_head builds
          // InvoiceDialogBinding and invoice_activity_index builds InvoiceIndexBindingImpl.
          if ("layout/adapter_invoice_dialog_head_item_0".equals(tag)) {
            return new InvoiceDialogHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_dialog_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVOICEHEADITEM: {
          if ("layout/adapter_invoice_head_item_0".equals(tag)) {
            return new InvoiceHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVOICEHEADLISTEMPTY: {
          if ("layout/adapter_invoice_head_list_empty_0".equals(tag)) {
            return new InvoiceHeadListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_head_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVOICEINDEXITEM: {
          if ("layout/adapter_invoice_index_item_0".equals(tag)) {
            return new InvoiceIndexItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_index_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVOICEINDEXSKELETON: {
          if ("layout/adapter_invoice_index_skeleton_0".equals(tag)) {
            return new InvoiceSkeletonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_index_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVOICEMESSAGEITEM: {
          if ("layout/adapter_invoice_message_item_0".equals(tag)) {
            return new InvoiceMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_message_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVOICEMESSAGENULL: {
          if ("layout/adapter_invoice_message_null_0".equals(tag)) {
            return new InvoiceMessageNullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_message_null is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINVOICERECORDITEM: {
          if ("layout/adapter_invoice_record_item_0".equals(tag)) {
            return new RecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEACTIVITYAPPLY: {
          if ("layout/invoice_activity_apply_0".equals(tag)) {
            // Some layouts build classes without the Impl suffix, such as InvoiceApplyBinding here
            // and the four similar classes below; the tag check works the same way for each.
            return new InvoiceApplyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_activity_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEACTIVITYAPPLYHEAD: {
          if ("layout/invoice_activity_apply_head_0".equals(tag)) {
            return new InvoiceDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_activity_apply_head is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEACTIVITYDETAIL: {
          if ("layout/invoice_activity_detail_0".equals(tag)) {
            return new InvoiceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEACTIVITYHEADEDIT: {
          if ("layout/invoice_activity_head_edit_0".equals(tag)) {
            return new InvoiceHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_activity_head_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEACTIVITYHEADLIST: {
          if ("layout/invoice_activity_head_list_0".equals(tag)) {
            return new InvoiceHeadListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_activity_head_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEACTIVITYINDEX: {
          if ("layout/invoice_activity_index_0".equals(tag)) {
            return new InvoiceIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_activity_index is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEACTIVITYMESSAGELIST: {
          if ("layout/invoice_activity_message_list_0".equals(tag)) {
            return new InvoiceMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEACTIVITYMESSAGEPOST: {
          if ("layout/invoice_activity_message_post_0".equals(tag)) {
            return new InvoicePostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_activity_message_post is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEACTIVITYSEARCH: {
          if ("layout/invoice_activity_search_0".equals(tag)) {
            return new InvoiceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEDIALOGBASEINFO: {
          if ("layout/invoice_dialog_base_info_0".equals(tag)) {
            return new InvoiceDialogBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_dialog_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEFRAGMENTLIST: {
          if ("layout/invoice_fragment_list_0".equals(tag)) {
            return new InvoiceFragmentListBindingImpl(component, view);
          }
          // This is the last case; no default branch is needed because the lookup yields only
          // values 1 to 19, and each has its own case.
          throw new IllegalArgumentException("The tag for invoice_fragment_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id outside the table, because every case above either returns or
    // throws.
    return null;
  }

  /**
   * Serves layouts whose binding spans several root views. For this module's layouts it requires a
   * tag on views[0] and throws RuntimeException if that tag is null; in every case it returns
   * null, so no binding is built from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table lookup, so views[0] is read only when it
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for binding resource ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Does the reverse of INTERNAL_LAYOUT_ID_LOOKUP, going from a tag string to the R.layout id.
   * Example: "layout/invoice_activity_search_0" gives R.layout.invoice_activity_search, while
   * "layout/invoice_activity_search_1", any unknown tag or null gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, and unboxing that null would throw, so it is
    // turned into 0 here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The tag table sits in a nested class, so its static block runs on first use of sKeys, such as
   * the first getLayoutId call, not when DataBinderMapperImpl loads.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against. A tag changed in one
     * place must change in the other, or getLayoutId and getDataBinder will disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/adapter_invoice_dialog_head_item_0", R.layout.adapter_invoice_dialog_head_item);
      sKeys.put("layout/adapter_invoice_head_item_0", R.layout.adapter_invoice_head_item);
      sKeys.put("layout/adapter_invoice_head_list_empty_0", R.layout.adapter_invoice_head_list_empty);
      sKeys.put("layout/adapter_invoice_index_item_0", R.layout.adapter_invoice_index_item);
      sKeys.put("layout/adapter_invoice_index_skeleton_0", R.layout.adapter_invoice_index_skeleton);
      sKeys.put("layout/adapter_invoice_message_item_0", R.layout.adapter_invoice_message_item);
      sKeys.put("layout/adapter_invoice_message_null_0", R.layout.adapter_invoice_message_null);
      sKeys.put("layout/adapter_invoice_record_item_0", R.layout.adapter_invoice_record_item);
      sKeys.put("layout/invoice_activity_apply_0", R.layout.invoice_activity_apply);
      sKeys.put("layout/invoice_activity_apply_head_0", R.layout.invoice_activity_apply_head);
      sKeys.put("layout/invoice_activity_detail_0", R.layout.invoice_activity_detail);
      sKeys.put("layout/invoice_activity_head_edit_0", R.layout.invoice_activity_head_edit);
      sKeys.put("layout/invoice_activity_head_list_0", R.layout.invoice_activity_head_list);
      sKeys.put("layout/invoice_activity_index_0", R.layout.invoice_activity_index);
      sKeys.put("layout/invoice_activity_message_list_0", R.layout.invoice_activity_message_list);
      sKeys.put("layout/invoice_activity_message_post_0", R.layout.invoice_activity_message_post);
      sKeys.put("layout/invoice_activity_search_0", R.layout.invoice_activity_search);
      sKeys.put("layout/invoice_dialog_base_info_0", R.layout.invoice_dialog_base_info);
      sKeys.put("layout/invoice_fragment_list_0", R.layout.invoice_fragment_list);
    }
  }
}
