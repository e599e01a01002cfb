package app.api2;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter options by type plus selection state; the size getters take a position, the other getters
 * take none.
 */
public interface FilterDataSource {

    ArrayList getBrands();
    ArrayList getSeasons();
    ArrayList getSexes();
    List getSizeAt(int position);
    void updateSelection(int itemPosition, int filterType);
    void setSelectedAt(int filterType, int itemPosition, int selected);
    void submitFilter(String brand, String season, String sex, String size);
    int getBrandCount();
    int getSeasonCount();
    int getSexCount();
    ArrayList getSizes();
    int getSizeCountAt(int position);
    ArrayList getCategories();
    ArrayList getSelectedItems();

}
