/*
 * Callback that receives the integer index of a selected item.
 */
package app.drawing;

public interface SelectionListener {
    void onSelected(int index);
}
