package app.wallet;

/**
 * Ids of the data-binding variables for the wallet bindings, the same ids as binding.DataBindingIds:
 * 0 is _all, then one id per variable name in alphabetical order.
 */
public class DataBindingIds {
    public static final int _all = 0;
    public static final int account = 1;
    public static final int refundDetailBean = 2;
}
