/*
 * Callbacks to read items, toggle refreshing, show a message and report completion.
 */
package app.inventory;

import java.util.ArrayList;

public interface SelectionListener {
    ArrayList getItems();
    void setRefreshing(boolean refresh);
    void showMessage(String message);
    void onFinished(boolean b, String msg);
}
