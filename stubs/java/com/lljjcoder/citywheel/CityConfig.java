// Stand-in for CityPickerView (not served by any registry here), written from the app's callers.
// How the picker looks: title and button colours and sizes, visible rows, cyclic wheels, divider, custom row layout.
package com.lljjcoder.citywheel;

public class CityConfig {
    public final int titleTextSize;
    public final String titleTextColor;
    public final String confirmTextColor;
    public final int confirmTextSize;
    public final String cancelTextColor;
    public final int cancelTextSize;
    public final boolean showBackground;
    public final int visibleItems;
    public final boolean provinceCyclic;
    public final boolean cityCyclic;
    public final boolean districtCyclic;
    public final boolean drawShadows;
    public final boolean showGAT;
    public final String lineColor;
    public final int lineHeight;
    public final int customItemLayout;
    public final int customItemTextViewId;

    CityConfig(Builder b) {
        titleTextSize = b.titleTextSize;
        titleTextColor = b.titleTextColor;
        confirmTextColor = b.confirmTextColor;
        confirmTextSize = b.confirmTextSize;
        cancelTextColor = b.cancelTextColor;
        cancelTextSize = b.cancelTextSize;
        showBackground = b.showBackground;
        visibleItems = b.visibleItems;
        provinceCyclic = b.provinceCyclic;
        cityCyclic = b.cityCyclic;
        districtCyclic = b.districtCyclic;
        drawShadows = b.drawShadows;
        showGAT = b.showGAT;
        lineColor = b.lineColor;
        lineHeight = b.lineHeight;
        customItemLayout = b.customItemLayout;
        customItemTextViewId = b.customItemTextViewId;
    }

    public static class Builder {
        int titleTextSize = 18;
        String titleTextColor = "#585858";
        String confirmTextColor = "#585858";
        int confirmTextSize = 16;
        String cancelTextColor = "#585858";
        int cancelTextSize = 16;
        boolean showBackground = true;
        int visibleItems = 5;
        boolean provinceCyclic = true;
        boolean cityCyclic = true;
        boolean districtCyclic = true;
        boolean drawShadows = true;
        boolean showGAT = false;
        String lineColor = "#C7C7C7";
        int lineHeight = 3;
        int customItemLayout;
        int customItemTextViewId;

        public Builder titleTextSize(int size) { titleTextSize = size; return this; }
        public Builder titleTextColor(String color) { titleTextColor = color; return this; }
        public Builder confirTextColor(String color) { confirmTextColor = color; return this; }
        public Builder confirmTextSize(int size) { confirmTextSize = size; return this; }
        public Builder cancelTextColor(String color) { cancelTextColor = color; return this; }
        public Builder cancelTextSize(int size) { cancelTextSize = size; return this; }
        public Builder showBackground(boolean show) { showBackground = show; return this; }
        public Builder visibleItemsNumber(int count) { visibleItems = count; return this; }
        public Builder provinceCyclic(boolean cyclic) { provinceCyclic = cyclic; return this; }
        public Builder cityCyclic(boolean cyclic) { cityCyclic = cyclic; return this; }
        public Builder districtCyclic(boolean cyclic) { districtCyclic = cyclic; return this; }
        public Builder drawShadows(boolean draw) { drawShadows = draw; return this; }
        public Builder setShowGAT(boolean show) { showGAT = show; return this; }
        public Builder setLineColor(String color) { lineColor = color; return this; }
        public Builder setLineHeigh(int height) { lineHeight = height; return this; }
        public Builder setCustomItemLayout(int layout) { customItemLayout = layout; return this; }
        public Builder setCustomItemTextViewId(int id) { customItemTextViewId = id; return this; }

        public CityConfig build() { return new CityConfig(this); }
    }
}
