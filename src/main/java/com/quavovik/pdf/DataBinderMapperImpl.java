/*
 * Maps this module's three data-binding layouts to their generated binding classes. layoutCodes
 * turns a layout resource id into a local code from 1 to 3. getDataBinder then checks the root
 * view's tag against the expected "layout/<name>_0" string before it builds the binding.
 * collectDependencies lists the mappers of other modules and libraries so their layouts can be
 * handled there. InnerLayoutIdLookup maps tags back to resource ids for getLayoutId.
 */
package com.quavovik.pdf;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pdf.binding.AdapterPdfBindingImpl;
import pdf.binding.AdapterPdfVpBindingImpl;
import pdf.binding.PdfH5BindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the codes start at 1 and 0 means the layout
   * is not in this module.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(3);

  static {
      layoutCodes.put(R.layout.adapter_pdf_item, 1);;
      layoutCodes.put(R.layout.adapter_pdf_vp_item, 2);;
      layoutCodes.put(R.layout.pdf_activity_h5, 3);;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.quavovik.ark.DataBinderMapperImpl());
    result.add(new com.quavovik.base.DataBinderMapperImpl());
    result.add(new com.quavovik.common.DataBinderMapperImpl());
    result.add(new com.quavovik.jpush.DataBinderMapperImpl());
    result.add(new com.quavovik.pdfviewer.DataBinderMapperImpl());
    result.add(new com.quavovik.video.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
    // For example, R.layout.pdf_activity_h5 maps to 3, so the tag must equal
    // "layout/pdf_activity_h5_0"; any other tag throws IllegalArgumentException that quotes the
    // tag it received.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this throws instead of guessing
      // a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/adapter_pdf_item_0".equals(tag)) {
            return new AdapterPdfBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pdf_item is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/adapter_pdf_vp_item_0".equals(tag)) {
            return new AdapterPdfVpBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_pdf_vp_item is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/pdf_activity_h5_0".equals(tag)) {
            return new PdfH5BindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for pdf_activity_h5 is invalid. Received: " + tag);
        }
      }
    }
    // Layouts that are not in layoutCodes return null, leaving them to other mappers.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; an unknown tag also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; for a known layout only the first
    // view's tag is checked for presence.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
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
     * Keys use the same tag strings that getDataBinder compares against, so the two tables must
     * change together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/adapter_pdf_item_0", R.layout.adapter_pdf_item);
      sKeys.put("layout/adapter_pdf_vp_item_0", R.layout.adapter_pdf_vp_item);
      sKeys.put("layout/pdf_activity_h5_0", R.layout.pdf_activity_h5);
    }
  }
}
