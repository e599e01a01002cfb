package app.api2;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter options by type plus selection state, as the filter popups read them: HomeFilterPopup
 * (tabs, brands, seasons, sexes, items, counts, submit) and SearchParamDialog (a page's items and
 * its selected count). Each view model implements the members its screen's popups call; the rest
 * answer empty.
 */
public interface FilterDataSource {

    default ArrayList getBrands() { return new ArrayList(); }
    default ArrayList getSeasons() { return new ArrayList(); }
    default ArrayList getSexes() { return new ArrayList(); }
    default ArrayList getCateList() { return new ArrayList(); }
    default ArrayList getTabs() { return new ArrayList(); }
    default ArrayList getItems() { return new ArrayList(); }
    default List getItemsAt(int page) { return new ArrayList(); }
    default List getFilterList(int type) { return new ArrayList(); }
    default int getSizeAt(int page) { return 0; }
    default int getCount() { return 0; }
    default int getSelectedIndex() { return 0; }
    default int getPage3() { return 0; }
    default void updateSelection(int page, int selectedCount) { }
    default void setSelectedAt(int first, int second, int third) { }
    default void submitFilter(String minPrice, String maxPrice, String minDiscount, String maxDiscount) { }
    default void setSexPage(int page) { }
    default void setBnamePage(int page) { }
    default void setCnamePage(int page) { }
    default void setFirstTabIndex(int index) { }
    default void setSecondTabIndex(int index) { }
    default void setThirdTabIndex(int index) { }

}
