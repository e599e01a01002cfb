/*
 * Resolves this module's data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a local key from 1 to 28 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching binding. getLayoutId works the other way, turning such a tag string back
 * into the resource id through InnerLayoutIdLookup.sKeys. Both tables are filled once in static
 * initializers and only read afterwards, and collectDependencies supplies the mappers of eight
 * other modules so the framework can consult them as well.
 */
package com.quavovik.special;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.special.PdfListBinding;
import app.special.PopSpecialIndexPramsBinding;
import app.special.RankGoodsItemBindingImpl;
import app.special.RankSetBindingImpl;
import app.special.RootLayoutBinding;
import app.special.SpecialDiscountDetailBinding;
import app.special.SpecialDiscountGoodsBinding;
import app.special.SpecialFilterBinding;
import app.special.SpecialActivityFilterBinding;
import app.special.SpecialFilterItemBinding;
import app.special.SpecialFilterOneBinding;
import app.special.SpecialFilterTwoBinding;
import app.special.SpecialGoodsCardBinding;
import app.special.SpecialImageBindingImpl;
import app.special.SpecialIndexBindingImpl;
import app.special.SpecialIndexPramsNameBinding;
import app.special.SpecialIndexSkeletonBinding;
import app.special.SpecialIndexSkeletonWideBinding;
import app.special.SpecialIndexTailBinding;
import app.special.SpecialIndexTitleBinding;
import app.special.SpecialNameBinding;
import app.special.SpecialNameGoodsCardBinding;
import app.special.SpecialPramsItemBinding;
import app.special.SpecialRankBinding;
import app.special.AdapterSpecialRankThreeBinding;
import app.special.SpecialRankBnameBinding;
import app.special.SpecialRightPopupBinding;
import app.special.GridListBinding;

/**
 * Extends the androidx DataBinderMapper base so the data-binding runtime can ask it for bindings
 * of this module's layouts. All state is static and read-only after class initialisation, so any
 * two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys run from 1 to 28 without gaps and start above zero, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder treats 0 as a layout this module does not own. A
   * new layout needs the next free number here, an entry in both lookup tables and a case in the
   * switch.
   */
  private static final int LAYOUT_ADAPTERPDFLISTITEM = 1;

  private static final int LAYOUT_ADAPTERSPECIALFILTER = 2;

  private static final int LAYOUT_ADAPTERSPECIALINDEXGAPVIEW = 3;

  private static final int LAYOUT_ADAPTERSPECIALINDEXPRAMSITEM = 4;

  private static final int LAYOUT_ADAPTERSPECIALINDEXTAILITEM = 5;

  private static final int LAYOUT_ADAPTERSPECIALINDEXTITLEITEM = 6;

  private static final int LAYOUT_ADAPTERSPECIALPRAMSITEM = 7;

  private static final int LAYOUT_ADAPTERSPECIALRANKTHREE = 8;

  private static final int LAYOUT_ITEMRANKBRANDSELECTADAPTER = 9;

  private static final int LAYOUT_ITEMSPECIALDISCOUNTADAPTER = 10;

  private static final int LAYOUT_ITEMSPECIALGRIDADAPTER = 11;

  private static final int LAYOUT_ITEMSPECIALINDEXGOODSADAPTER = 12;

  private static final int LAYOUT_ITEMSPECIALNAMELISTADAPTER = 13;

  private static final int LAYOUT_ITEMSPECIALRANKGOODSLISTADAPTER = 14;

  private static final int LAYOUT_ITEMSPECIALRANKTHREEADAPTER = 15;

  private static final int LAYOUT_POPFILTERRANKLAYOUT = 16;

  private static final int LAYOUT_POPFILTERRANKONEADAPTER = 17;

  private static final int LAYOUT_POPFILTERRANKTWOADAPTER = 18;

  private static final int LAYOUT_POPSPECIALINDEXPRAMS = 19;

  private static final int LAYOUT_POPSPECIALRIGHT = 20;

  private static final int LAYOUT_SKELETONLIMITDISCOUNT = 21;

  private static final int LAYOUT_SKELETONSPECIALINDEX = 22;

  private static final int LAYOUT_SPECIALACTIVITYFILTER = 23;

  private static final int LAYOUT_SPECIALACTIVITYPDFLIST = 24;

  private static final int LAYOUT_SPECIALDISCOUNTACTIVITYLAYOUT = 25;

  private static final int LAYOUT_SPECIALGOODSLISTALLACTIVITYLAYOUT = 26;

  private static final int LAYOUT_SPECIALINDEXACTIVITYLAYOUT = 27;

  private static final int LAYOUT_SPECIALRANKACTIVITYLAYOUT = 28;

  // Maps resource layout ids to the local switch keys used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs a generated R.layout id with its local key, and the 28 entries match the
    // initial capacity given above. The table is filled once when the class is initialised and
    // only read afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pdf_list_item, LAYOUT_ADAPTERPDFLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_special_filter, LAYOUT_ADAPTERSPECIALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_special_index_gap_view, LAYOUT_ADAPTERSPECIALINDEXGAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_special_index_prams_item, LAYOUT_ADAPTERSPECIALINDEXPRAMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_special_index_tail_item, LAYOUT_ADAPTERSPECIALINDEXTAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_special_index_title_item, LAYOUT_ADAPTERSPECIALINDEXTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_special_prams_item, LAYOUT_ADAPTERSPECIALPRAMSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_special_rank_three, LAYOUT_ADAPTERSPECIALRANKTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_brand_select_adapter, LAYOUT_ITEMRANKBRANDSELECTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_discount_adapter, LAYOUT_ITEMSPECIALDISCOUNTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_grid_adapter, LAYOUT_ITEMSPECIALGRIDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_index_goods_adapter, LAYOUT_ITEMSPECIALINDEXGOODSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_name_list_adapter, LAYOUT_ITEMSPECIALNAMELISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_rank_goods_list_adapter, LAYOUT_ITEMSPECIALRANKGOODSLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_rank_three_adapter, LAYOUT_ITEMSPECIALRANKTHREEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_filter_rank_layout, LAYOUT_POPFILTERRANKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_filter_rank_one_adapter, LAYOUT_POPFILTERRANKONEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_filter_rank_two_adapter, LAYOUT_POPFILTERRANKTWOADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_special_index_prams, LAYOUT_POPSPECIALINDEXPRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_special_right, LAYOUT_POPSPECIALRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_limit_discount, LAYOUT_SKELETONLIMITDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_special_index, LAYOUT_SKELETONSPECIALINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_activity_filter, LAYOUT_SPECIALACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_activity_pdf_list, LAYOUT_SPECIALACTIVITYPDFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_discount_activity_layout, LAYOUT_SPECIALDISCOUNTACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_goods_list_all_activity_layout, LAYOUT_SPECIALGOODSLISTALLACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_index_activity_layout, LAYOUT_SPECIALINDEXACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_rank_activity_layout, LAYOUT_SPECIALRANKACTIVITYLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default yields 0 for any layout id not registered above, for
    // example a layout from another module. Because keys start at 1, that 0 fails the positive
    // check and sends the call straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written on the root view at inflation is the only thing the cases match on. A view
      // without a tag cannot match any case, so it is rejected with a RuntimeException before the
      // switch is entered.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/", then the layout name, then "_0", compared
      // with String.equals so a tag of another type simply fails to match. Example:
      // R.layout.pop_special_right gives key 20, the tag must equal "layout/pop_special_right_0",
      // and a SpecialRightPopupBinding is returned. Any other tag, such as one from a different
      // layout, throws an IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        // The binding class chosen in a case does not follow from the layout's name; here
        // adapter_pdf_list_item yields SpecialImageBindingImpl. Read the case, not the name, to
        // see which class a layout gets.
        case  LAYOUT_ADAPTERPDFLISTITEM: {
          if ("layout/adapter_pdf_list_item_0".equals(tag)) {
            return new SpecialImageBindingImpl(component, view);
          }
          // Reached when the view was inflated under this layout id but carries a different tag.
          // The message names the expected layout and shows the tag that was actually received.
          throw new IllegalArgumentException("The tag for adapter_pdf_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSPECIALFILTER: {
          if ("layout/adapter_special_filter_0".equals(tag)) {
            return new SpecialFilterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_special_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSPECIALINDEXGAPVIEW: {
          if ("layout/adapter_special_index_gap_view_0".equals(tag)) {
            return new RootLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_special_index_gap_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSPECIALINDEXPRAMSITEM: {
          if ("layout/adapter_special_index_prams_item_0".equals(tag)) {
            return new SpecialIndexPramsNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_special_index_prams_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSPECIALINDEXTAILITEM: {
          if ("layout/adapter_special_index_tail_item_0".equals(tag)) {
            return new SpecialIndexTailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_special_index_tail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSPECIALINDEXTITLEITEM: {
          if ("layout/adapter_special_index_title_item_0".equals(tag)) {
            return new SpecialIndexTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_special_index_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSPECIALPRAMSITEM: {
          if ("layout/adapter_special_prams_item_0".equals(tag)) {
            return new SpecialPramsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_special_prams_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSPECIALRANKTHREE: {
          if ("layout/adapter_special_rank_three_0".equals(tag)) {
            return new AdapterSpecialRankThreeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_special_rank_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKBRANDSELECTADAPTER: {
          if ("layout/item_rank_brand_select_adapter_0".equals(tag)) {
            return new SpecialRankBnameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_brand_select_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALDISCOUNTADAPTER: {
          if ("layout/item_special_discount_adapter_0".equals(tag)) {
            return new SpecialDiscountGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_discount_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALGRIDADAPTER: {
          if ("layout/item_special_grid_adapter_0".equals(tag)) {
            return new GridListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_grid_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALINDEXGOODSADAPTER: {
          if ("layout/item_special_index_goods_adapter_0".equals(tag)) {
            return new SpecialGoodsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_index_goods_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALNAMELISTADAPTER: {
          if ("layout/item_special_name_list_adapter_0".equals(tag)) {
            return new SpecialNameGoodsCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_name_list_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALRANKGOODSLISTADAPTER: {
          if ("layout/item_special_rank_goods_list_adapter_0".equals(tag)) {
            return new RankGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_rank_goods_list_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALRANKTHREEADAPTER: {
          if ("layout/item_special_rank_three_adapter_0".equals(tag)) {
            // item_special_rank_three_adapter builds RankSetBindingImpl, whereas the similarly
            // named adapter_special_rank_three above builds AdapterSpecialRankThreeBinding. These
            // are two distinct layouts with separate cases.
            return new RankSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_rank_three_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFILTERRANKLAYOUT: {
          if ("layout/pop_filter_rank_layout_0".equals(tag)) {
            return new SpecialFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_filter_rank_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFILTERRANKONEADAPTER: {
          if ("layout/pop_filter_rank_one_adapter_0".equals(tag)) {
            return new SpecialFilterOneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_filter_rank_one_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_POPFILTERRANKTWOADAPTER: {
          if ("layout/pop_filter_rank_two_adapter_0".equals(tag)) {
            return new SpecialFilterTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_filter_rank_two_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSPECIALINDEXPRAMS: {
          if ("layout/pop_special_index_prams_0".equals(tag)) {
            return new PopSpecialIndexPramsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_special_index_prams is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSPECIALRIGHT: {
          if ("layout/pop_special_right_0".equals(tag)) {
            return new SpecialRightPopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_special_right is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONLIMITDISCOUNT: {
          if ("layout/skeleton_limit_discount_0".equals(tag)) {
            // The two skeleton layouts map across their names. skeleton_limit_discount builds
            // SpecialIndexSkeletonBinding, while skeleton_special_index below builds
            // SpecialIndexSkeletonWideBinding. Keep that pairing when editing either case.
            return new SpecialIndexSkeletonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_limit_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONSPECIALINDEX: {
          if ("layout/skeleton_special_index_0".equals(tag)) {
            return new SpecialIndexSkeletonWideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_special_index is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALACTIVITYFILTER: {
          if ("layout/special_activity_filter_0".equals(tag)) {
            return new SpecialActivityFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for special_activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALACTIVITYPDFLIST: {
          if ("layout/special_activity_pdf_list_0".equals(tag)) {
            return new PdfListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for special_activity_pdf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALDISCOUNTACTIVITYLAYOUT: {
          if ("layout/special_discount_activity_layout_0".equals(tag)) {
            return new SpecialDiscountDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for special_discount_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALGOODSLISTALLACTIVITYLAYOUT: {
          if ("layout/special_goods_list_all_activity_layout_0".equals(tag)) {
            // This layout is bound to SpecialNameBinding. Its similarly named neighbour,
            // SpecialNameGoodsCardBinding, belongs to item_special_name_list_adapter instead.
            return new SpecialNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for special_goods_list_all_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALINDEXACTIVITYLAYOUT: {
          if ("layout/special_index_activity_layout_0".equals(tag)) {
            return new SpecialIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for special_index_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECIALRANKACTIVITYLAYOUT: {
          if ("layout/special_rank_activity_layout_0".equals(tag)) {
            // This is the last case. With it, every key from 1 to 28 in INTERNAL_LAYOUT_ID_LOOKUP
            // has a case, so a registered layout always returns or throws inside the switch and
            // never falls through it.
            return new SpecialRankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for special_rank_activity_layout is invalid. Received: " + tag);
        }
      }
    }
    // With the current table, this line is reached only when the layout id is not registered in
    // INTERNAL_LAYOUT_ID_LOOKUP. The null tells the caller that this mapper has no binding for the
    // layout.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper keeps no id-to-name table, so every id yields null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag. Android never assigns 0 as
    // a resource id, so callers can read it as "not found".
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing a NullPointerException. Example: "layout/special_rank_activity_layout_0" returns
    // R.layout.special_rank_activity_layout, while "layout/special_rank_activity_layout_1" returns
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An absent or empty array returns null before any lookup. This guarantees views[0] below is
    // only read when at least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. An untagged first view of a registered layout
      // throws, just as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding from several views here. After the checks, every call that does not
    // throw returns null, for registered and unknown layout ids alike.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below. Each call creates fresh instances,
    // and the returned list gives the data-binding framework access to layouts compiled in those
    // other modules.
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

  /**
   * Holds the reverse table used by getLayoutId, mapping tag strings to R.layout ids. It is
   * abstract and has only static members, so it is not instantiated directly. Its keys must stay
   * identical to the strings tested in getDataBinder's switch; otherwise a tag resolved here would
   * then be rejected there with an IllegalArgumentException.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Sized for its 28 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP, so both tables
     * cover the same set of layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key is "layout/", then the layout name, then "_0", the same form the switch compares
      // against. A layout added to this module needs a line here as well as in the static block of
      // the outer class.
      sKeys.put("layout/adapter_pdf_list_item_0", R.layout.adapter_pdf_list_item);
      sKeys.put("layout/adapter_special_filter_0", R.layout.adapter_special_filter);
      sKeys.put("layout/adapter_special_index_gap_view_0", R.layout.adapter_special_index_gap_view);
      sKeys.put("layout/adapter_special_index_prams_item_0", R.layout.adapter_special_index_prams_item);
      sKeys.put("layout/adapter_special_index_tail_item_0", R.layout.adapter_special_index_tail_item);
      sKeys.put("layout/adapter_special_index_title_item_0", R.layout.adapter_special_index_title_item);
      sKeys.put("layout/adapter_special_prams_item_0", R.layout.adapter_special_prams_item);
      sKeys.put("layout/adapter_special_rank_three_0", R.layout.adapter_special_rank_three);
      sKeys.put("layout/item_rank_brand_select_adapter_0", R.layout.item_rank_brand_select_adapter);
      sKeys.put("layout/item_special_discount_adapter_0", R.layout.item_special_discount_adapter);
      sKeys.put("layout/item_special_grid_adapter_0", R.layout.item_special_grid_adapter);
      sKeys.put("layout/item_special_index_goods_adapter_0", R.layout.item_special_index_goods_adapter);
      sKeys.put("layout/item_special_name_list_adapter_0", R.layout.item_special_name_list_adapter);
      sKeys.put("layout/item_special_rank_goods_list_adapter_0", R.layout.item_special_rank_goods_list_adapter);
      sKeys.put("layout/item_special_rank_three_adapter_0", R.layout.item_special_rank_three_adapter);
      sKeys.put("layout/pop_filter_rank_layout_0", R.layout.pop_filter_rank_layout);
      sKeys.put("layout/pop_filter_rank_one_adapter_0", R.layout.pop_filter_rank_one_adapter);
      sKeys.put("layout/pop_filter_rank_two_adapter_0", R.layout.pop_filter_rank_two_adapter);
      sKeys.put("layout/pop_special_index_prams_0", R.layout.pop_special_index_prams);
      sKeys.put("layout/pop_special_right_0", R.layout.pop_special_right);
      sKeys.put("layout/skeleton_limit_discount_0", R.layout.skeleton_limit_discount);
      sKeys.put("layout/skeleton_special_index_0", R.layout.skeleton_special_index);
      sKeys.put("layout/special_activity_filter_0", R.layout.special_activity_filter);
      sKeys.put("layout/special_activity_pdf_list_0", R.layout.special_activity_pdf_list);
      sKeys.put("layout/special_discount_activity_layout_0", R.layout.special_discount_activity_layout);
      sKeys.put("layout/special_goods_list_all_activity_layout_0", R.layout.special_goods_list_all_activity_layout);
      sKeys.put("layout/special_index_activity_layout_0", R.layout.special_index_activity_layout);
      sKeys.put("layout/special_rank_activity_layout_0", R.layout.special_rank_activity_layout);
    }
  }
}
