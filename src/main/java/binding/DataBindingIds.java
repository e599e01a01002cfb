package binding;

/**
 * Ids of the data-binding variables (what the build would generate as BR): 0 is _all, then one id
 * per variable name in alphabetical order. app.wallet.DataBindingIds carries the same ids.
 */
public class DataBindingIds {
    public static final int _all = 0;
    public static final int account = 1;
    public static final int refundDetailBean = 2;
}
