/*
 * Returns a fixed, fully qualified view model class name as a constant string.
 */
package order.index.inject;

public abstract class OrderIndexViewModelNames {

    public static String viewModelClassName() {
        return "com.quavovik.order.index.OrderIndexViewModel";
    }
}
