// Stand-in for CityPickerView (not served by any registry here), written from the app's callers.
// A bottom popup with three wheels (province, city, district) over the region tree it is given;
// confirm reports the selection, cancel or a tap outside reports a cancel.
package com.lljjcoder.style.citypickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityPickerView {
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private final List<ProvinceBean> provinces = new ArrayList<>();
    private OnCityItemClickListener listener;
    private PopupWindow popup;

    /** Keeps the context; the region tree stays what it was (empty until one is given). */
    public void init(Context context) {
        // The library's init(Context) loads its built-in region data, but this stub loads nothing,
        // so showCityPicker does nothing until a region list has been passed in.
        this.context = context;
    }

    public void init(Context context, List<? extends ProvinceBean> provinceList) {
        this.context = context;
        provinces.clear();
        if (provinceList != null) provinces.addAll(provinceList);
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void hide() {
        if (popup != null && popup.isShowing()) popup.dismiss();
    }

    public void showCityPicker() {
        if (!(context instanceof Activity) || provinces.isEmpty()) return;
        hide();
        Activity activity = (Activity) context;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button(activity, "取消", config.cancelTextColor, config.cancelTextSize);
        TextView confirm = button(activity, "确定", config.confirmTextColor, config.confirmTextSize);
        TextView title = button(activity, "选择地区", config.titleTextColor, config.titleTextSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(activity);
        NumberPicker provinceWheel = wheel(activity, wheels, config.provinceCyclic);
        NumberPicker cityWheel = wheel(activity, wheels, config.cityCyclic);
        NumberPicker districtWheel = wheel(activity, wheels, config.districtCyclic);
        root.addView(wheels);

        fill(provinceWheel, names(provinces));
        Runnable refreshDistricts = () -> fill(districtWheel, names(districts(provinceWheel, cityWheel)));
        Runnable refreshCities = () -> {
            fill(cityWheel, names(cities(provinceWheel)));
            refreshDistricts.run();
        };
        refreshCities.run();
        provinceWheel.setOnValueChangedListener((p, o, n) -> refreshCities.run());
        cityWheel.setOnValueChangedListener((p, o, n) -> refreshDistricts.run());

        // Of the config, this stub uses only the colours, the text sizes and the cyclic flags; the
        // visible rows, background dimming, shadows, divider colour and height, the GAT flag and
        // the custom row layout are stored but ignored, while the library's picker applies them.
        popup = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        final boolean[] chosen = {false};
        cancel.setOnClickListener(v -> hide());
        confirm.setOnClickListener(v -> {
            chosen[0] = true;
            hide();
            if (listener == null) return;
            ProvinceBean province = provinces.get(provinceWheel.getValue());
            List<CityBean> cityList = cities(provinceWheel);
            CityBean city = cityList.isEmpty() ? new CityBean() : cityList.get(cityWheel.getValue());
            List<DistrictBean> districtList = districts(provinceWheel, cityWheel);
            DistrictBean district = districtList.isEmpty() ? null : districtList.get(districtWheel.getValue());
            listener.onSelected(province, city, district);
        });
        popup.setOnDismissListener(() -> {
            if (!chosen[0] && listener != null) listener.onCancel();
        });
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private List<CityBean> cities(NumberPicker provinceWheel) {
        List<CityBean> list = provinces.get(provinceWheel.getValue()).getCityList();
        return list == null ? Collections.emptyList() : list;
    }

    private List<DistrictBean> districts(NumberPicker provinceWheel, NumberPicker cityWheel) {
        List<CityBean> cityList = cities(provinceWheel);
        if (cityList.isEmpty() || cityWheel.getValue() >= cityList.size()) return Collections.emptyList();
        List<DistrictBean> list = cityList.get(cityWheel.getValue()).getCityList();
        return list == null ? Collections.emptyList() : list;
    }

    private static String[] names(List<?> beans) {
        String[] out = new String[beans.size()];
        for (int i = 0; i < out.length; i++) {
            Object bean = beans.get(i);
            out[i] = bean instanceof ProvinceBean ? ((ProvinceBean) bean).getName()
                    : bean instanceof CityBean ? ((CityBean) bean).getName() : ((DistrictBean) bean).getName();
        }
        return out;
    }

    private static void fill(NumberPicker wheel, String[] values) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, values.length - 1));
        wheel.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        wheel.setValue(0);
    }

    private static NumberPicker wheel(Context context, LinearLayout parent, boolean cyclic) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static TextView button(Context context, String text, String color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
