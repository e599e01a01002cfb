/*
 * Resolves a layout resource id and its inflated root view to a concrete ViewDataBinding for
 * thirty wallet layouts, and names the mappers of other packages that cover the remaining layouts.
 * The lookup has two steps. layoutCodes turns a resource id into a small code from 1 to 30.
 * getDataBinder switches on that code and checks the root view's tag string before it builds the
 * binding. LayoutIdLookup holds the reverse table, from tag string to resource id, which
 * getLayoutId reads. The two static tables and the switch must match entry for entry: a layout
 * added to layoutCodes without a matching case makes getDataBinder return null.
 */
package com.quavovik.wallet;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.wallet.databinding.AccountItemBinding;
import app.wallet.databinding.AccountListBinding;
import app.wallet.databinding.AdapterRecordListBindingImpl;
import app.wallet.databinding.AdapterRefundDetailBindingImpl;
import app.wallet.databinding.BinderRecordItemBindingImpl;
import app.wallet.databinding.ConstraintRootBinding;
import app.wallet.databinding.FastRemittanceBinding;
import app.wallet.databinding.PayPasswordBinding;
import app.wallet.databinding.PopRecordParamsBinding;
import app.wallet.databinding.RechargeAccountBinding;
import app.wallet.databinding.RecordDetailBinding;
import app.wallet.databinding.RecordListBindingImpl;
import app.wallet.databinding.RecordSearchBindingImpl;
import app.wallet.databinding.RefundApplyBinding;
import app.wallet.databinding.RefundBinding;
import app.wallet.databinding.RefundDetailBinding;
import app.wallet.databinding.WalletActivityRefundDetailsListBinding;
import app.wallet.databinding.RefundDetailsBindingImpl;
import app.wallet.databinding.RefundFreeBinding;
import app.wallet.databinding.RefundItemBinding;
import app.wallet.databinding.RemittanceBinding;
import app.wallet.databinding.SimpleTextBinding;
import app.wallet.databinding.SkeletonWalletOnlineBinding;
import app.wallet.databinding.WalletFastBinding;
import app.wallet.databinding.WalletFastOnlineBinding;
import app.wallet.databinding.WalletOnlineBinding;
import app.wallet.databinding.WalletAdapterFastOnlineBinding;
import app.wallet.databinding.WalletRechargeBinding;
import app.wallet.databinding.WalletRefundBindingImpl;
import app.wallet.databinding.WalletRemittanceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding library asks this mapper for bindings by layout id or by tag, and it reaches
 * the other packages' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal codes used by getDataBinder
    public static final SparseIntArray layoutCodes = new SparseIntArray(30);

    static {
        // Each code must be unique and must have a matching case in getDataBinder. For example,
        // adapter_account_list_item maps to 1, which selects the case that builds
        // AccountItemBinding.
        layoutCodes.put(R.layout.adapter_account_list_item, 1);
        layoutCodes.put(R.layout.adapter_record_item, 2);
        layoutCodes.put(R.layout.adapter_record_list, 3);
        layoutCodes.put(R.layout.adapter_record_list_skeleton, 4);
        layoutCodes.put(R.layout.adapter_refund_detail_skeleton, 5);
        layoutCodes.put(R.layout.adapter_remittance_object, 6);
        layoutCodes.put(R.layout.pop_record_prams, 7);
        layoutCodes.put(R.layout.refund_activity_free, 8);
        layoutCodes.put(R.layout.refund_fragment_apply, 9);
        layoutCodes.put(R.layout.skeleton_wallet_online, 10);
        layoutCodes.put(R.layout.wallet_activity_fast, 11);
        layoutCodes.put(R.layout.wallet_activity_pay, 12);
        layoutCodes.put(R.layout.wallet_activity_recharge, 13);
        layoutCodes.put(R.layout.wallet_activity_recharge_account, 14);
        layoutCodes.put(R.layout.wallet_activity_record_detail, 15);
        layoutCodes.put(R.layout.wallet_activity_record_list, 16);
        layoutCodes.put(R.layout.wallet_activity_record_search, 17);
        layoutCodes.put(R.layout.wallet_activity_refund, 18);
        layoutCodes.put(R.layout.wallet_activity_refund_detail, 19);
        layoutCodes.put(R.layout.wallet_activity_refund_details_list, 20);
        layoutCodes.put(R.layout.wallet_adapter_fast_online, 21);
        layoutCodes.put(R.layout.wallet_adapter_refund_details_item, 22);
        layoutCodes.put(R.layout.wallet_dialog_account_list, 23);
        layoutCodes.put(R.layout.wallet_dialog_pay_password, 24);
        layoutCodes.put(R.layout.wallet_fragment_fast_online, 25);
        layoutCodes.put(R.layout.wallet_fragment_fast_remittance, 26);
        layoutCodes.put(R.layout.wallet_fragment_online, 27);
        layoutCodes.put(R.layout.wallet_fragment_refund, 28);
        layoutCodes.put(R.layout.wallet_fragment_refund_details_list, 29);
        // Code 30 is the highest and is the last case of the switch. A new layout needs code 31
        // here, a case 31 there, and a tag entry in LayoutIdLookup.
        layoutCodes.put(R.layout.wallet_fragment_remittance, 30);
    }

    /**
     * Returns one mapper per other package, so bindings for layouts outside this table can still
     * be resolved. The getDataBinder overloads here return null for any id that is not in
     * layoutCodes.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 equals the number of add calls that follow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        // This is the androidx base-adapters mapper, listed alongside the package mappers.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.quavovik.ark.DataBinderMapperImpl());
        result.add(new com.quavovik.base.DataBinderMapperImpl());
        result.add(new com.quavovik.common.DataBinderMapperImpl());
        result.add(new com.quavovik.jpush.DataBinderMapperImpl());
        result.add(new com.quavovik.video.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. The resource id picks the case, and the view's
     * tag must then name the same layout. For example, R.layout.wallet_activity_pay gives code 12,
     * the tag must equal "layout/wallet_activity_pay_0", and the result is a new
     * ConstraintRootBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id that is not in the table gives 0, which skips the whole block and returns null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so views of other
            // packages' layouts are never checked.
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a case, so the method
            // throws instead of returning null, and the problem shows up at inflation time.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case compares the tag against one literal with equals called on the literal,
            // so a tag that is not a String simply fails to match and reaches the
            // IllegalArgumentException of that case.
            switch(localizedLayoutId) {
                case  1:{
                    if ("layout/adapter_account_list_item_0".equals(tag)) {
                        return new AccountItemBinding(bindingComponent, view);
                    }
                    // The message includes the tag that was received, so a root tagged for a
                    // different layout than layoutId can be spotted.
                    throw new IllegalArgumentException("The tag for adapter_account_list_item is invalid. Received: " + tag);
                }
                case  2:{
                    if ("layout/adapter_record_item_0".equals(tag)) {
                        // The switch alone fixes which binding class a layout gets, and the class
                        // name need not follow the layout name. Here adapter_record_item yields
                        // SimpleTextBinding.
                        return new SimpleTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_record_item is invalid. Received: " + tag);
                }
                case  3:{
                    if ("layout/adapter_record_list_0".equals(tag)) {
                        // adapter_record_list yields BinderRecordItemBindingImpl, while its
                        // skeleton variant in case 4 yields AdapterRecordListBindingImpl.
                        return new BinderRecordItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_record_list is invalid. Received: " + tag);
                }
                case  4:{
                    if ("layout/adapter_record_list_skeleton_0".equals(tag)) {
                        return new AdapterRecordListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_record_list_skeleton is invalid. Received: " + tag);
                }
                case  5:{
                    if ("layout/adapter_refund_detail_skeleton_0".equals(tag)) {
                        return new AdapterRefundDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_refund_detail_skeleton is invalid. Received: " + tag);
                }
                case  6:{
                    if ("layout/adapter_remittance_object_0".equals(tag)) {
                        return new RemittanceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_remittance_object is invalid. Received: " + tag);
                }
                case  7:{
                    if ("layout/pop_record_prams_0".equals(tag)) {
                        return new PopRecordParamsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_record_prams is invalid. Received: " + tag);
                }
                case  8:{
                    if ("layout/refund_activity_free_0".equals(tag)) {
                        return new RefundFreeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for refund_activity_free is invalid. Received: " + tag);
                }
                case  9:{
                    if ("layout/refund_fragment_apply_0".equals(tag)) {
                        return new RefundApplyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for refund_fragment_apply is invalid. Received: " + tag);
                }
                case  10:{
                    if ("layout/skeleton_wallet_online_0".equals(tag)) {
                        return new SkeletonWalletOnlineBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for skeleton_wallet_online is invalid. Received: " + tag);
                }
                case  11:{
                    if ("layout/wallet_activity_fast_0".equals(tag)) {
                        return new WalletFastBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_activity_fast is invalid. Received: " + tag);
                }
                case  12:{
                    if ("layout/wallet_activity_pay_0".equals(tag)) {
                        // wallet_activity_pay yields ConstraintRootBinding, so changing that
                        // layout's variables affects this class.
                        return new ConstraintRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_activity_pay is invalid. Received: " + tag);
                }
                case  13:{
                    if ("layout/wallet_activity_recharge_0".equals(tag)) {
                        return new WalletRechargeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_activity_recharge is invalid. Received: " + tag);
                }
                case  14:{
                    if ("layout/wallet_activity_recharge_account_0".equals(tag)) {
                        return new RechargeAccountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_activity_recharge_account is invalid. Received: " + tag);
                }
                case  15:{
                    if ("layout/wallet_activity_record_detail_0".equals(tag)) {
                        return new RecordDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_activity_record_detail is invalid. Received: " + tag);
                }
                case  16:{
                    if ("layout/wallet_activity_record_list_0".equals(tag)) {
                        return new RecordListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_activity_record_list is invalid. Received: " + tag);
                }
                case  17:{
                    if ("layout/wallet_activity_record_search_0".equals(tag)) {
                        return new RecordSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_activity_record_search is invalid. Received: " + tag);
                }
                case  18:{
                    if ("layout/wallet_activity_refund_0".equals(tag)) {
                        return new WalletRefundBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_activity_refund is invalid. Received: " + tag);
                }
                case  19:{
                    if ("layout/wallet_activity_refund_detail_0".equals(tag)) {
                        return new RefundDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_activity_refund_detail is invalid. Received: " + tag);
                }
                case  20:{
                    if ("layout/wallet_activity_refund_details_list_0".equals(tag)) {
                        // Case 20 is the activity's refund details list. The fragment's list is
                        // case 29 and builds RefundDetailsBindingImpl, so the two must not be
                        // swapped.
                        return new WalletActivityRefundDetailsListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_activity_refund_details_list is invalid. Received: " + tag);
                }
                case  21:{
                    if ("layout/wallet_adapter_fast_online_0".equals(tag)) {
                        // wallet_adapter_fast_online binds to WalletAdapterFastOnlineBinding, while
                        // wallet_fragment_online (case 27) binds to WalletOnlineBinding.
                        return new WalletAdapterFastOnlineBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_adapter_fast_online is invalid. Received: " + tag);
                }
                case  22:{
                    if ("layout/wallet_adapter_refund_details_item_0".equals(tag)) {
                        return new RefundItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_adapter_refund_details_item is invalid. Received: " + tag);
                }
                case  23:{
                    if ("layout/wallet_dialog_account_list_0".equals(tag)) {
                        return new AccountListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_dialog_account_list is invalid. Received: " + tag);
                }
                case  24:{
                    if ("layout/wallet_dialog_pay_password_0".equals(tag)) {
                        return new PayPasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_dialog_pay_password is invalid. Received: " + tag);
                }
                case  25:{
                    if ("layout/wallet_fragment_fast_online_0".equals(tag)) {
                        // Case 25 (wallet_fragment_fast_online) builds WalletFastOnlineBinding.
                        // Case 11 (wallet_activity_fast) builds WalletFastBinding.
                        return new WalletFastOnlineBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_fragment_fast_online is invalid. Received: " + tag);
                }
                case  26:{
                    if ("layout/wallet_fragment_fast_remittance_0".equals(tag)) {
                        return new FastRemittanceBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_fragment_fast_remittance is invalid. Received: " + tag);
                }
                case  27:{
                    if ("layout/wallet_fragment_online_0".equals(tag)) {
                        // wallet_fragment_online and skeleton_wallet_online (case 10) are separate
                        // layouts with separate bindings.
                        return new WalletOnlineBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_fragment_online is invalid. Received: " + tag);
                }
                case  28:{
                    if ("layout/wallet_fragment_refund_0".equals(tag)) {
                        return new RefundBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_fragment_refund is invalid. Received: " + tag);
                }
                case  29:{
                    if ("layout/wallet_fragment_refund_details_list_0".equals(tag)) {
                        return new RefundDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_fragment_refund_details_list is invalid. Received: " + tag);
                }
                case  30:{
                    if ("layout/wallet_fragment_remittance_0".equals(tag)) {
                        // Last case. Codes outside 1 to 30 cannot come out of layoutCodes, so the
                        // switch has no default.
                        return new WalletRemittanceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_fragment_remittance is invalid. Received: " + tag);
                }
            }
        }
        // Returning null tells the caller that this mapper has no binding for the id.
        return null;
    }

    /**
     * Returns null for every id, so this mapper exposes no names for binding ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Maps a root view's tag back to its layout resource id. A null tag and an unknown tag both
     * give 0. For example, "layout/wallet_fragment_refund_0" gives
     * R.layout.wallet_fragment_refund.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check comes before the map lookup, and a null tag returns 0 at once.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
        // The Integer is unboxed only after the null check, because unboxing a missing entry would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The overload for several root views. It reads only the first view's tag and constructs no
     * binding from the switch above.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is indexed, which would otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // The same id-to-code lookup as the single-view overload. Ids from other packages skip the
        // tag check.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A known layout whose first view lacks a tag throws, matching the single-view
            // overload.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // Maps view tags to layout resource ids
    public abstract static class LayoutIdLookup {

        /**
         * Keys are the same "layout/<name>_0" tag strings that getDataBinder compares against, and
         * the values are resource ids. With the default load factor, a capacity of 30 rounds up to
         * 32 with a resize threshold of 24, so the thirty puts cause one resize to 64.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(30);

        static {
            // Each tag here must equal, character for character, the literal in the matching case
            // of getDataBinder, or the two lookups disagree.
            layoutIdByTag.put("layout/adapter_account_list_item_0", R.layout.adapter_account_list_item);
            layoutIdByTag.put("layout/adapter_record_item_0", R.layout.adapter_record_item);
            layoutIdByTag.put("layout/adapter_record_list_0", R.layout.adapter_record_list);
            layoutIdByTag.put("layout/adapter_record_list_skeleton_0", R.layout.adapter_record_list_skeleton);
            layoutIdByTag.put("layout/adapter_refund_detail_skeleton_0", R.layout.adapter_refund_detail_skeleton);
            layoutIdByTag.put("layout/adapter_remittance_object_0", R.layout.adapter_remittance_object);
            layoutIdByTag.put("layout/pop_record_prams_0", R.layout.pop_record_prams);
            layoutIdByTag.put("layout/refund_activity_free_0", R.layout.refund_activity_free);
            layoutIdByTag.put("layout/refund_fragment_apply_0", R.layout.refund_fragment_apply);
            layoutIdByTag.put("layout/skeleton_wallet_online_0", R.layout.skeleton_wallet_online);
            layoutIdByTag.put("layout/wallet_activity_fast_0", R.layout.wallet_activity_fast);
            layoutIdByTag.put("layout/wallet_activity_pay_0", R.layout.wallet_activity_pay);
            layoutIdByTag.put("layout/wallet_activity_recharge_0", R.layout.wallet_activity_recharge);
            layoutIdByTag.put("layout/wallet_activity_recharge_account_0", R.layout.wallet_activity_recharge_account);
            layoutIdByTag.put("layout/wallet_activity_record_detail_0", R.layout.wallet_activity_record_detail);
            layoutIdByTag.put("layout/wallet_activity_record_list_0", R.layout.wallet_activity_record_list);
            layoutIdByTag.put("layout/wallet_activity_record_search_0", R.layout.wallet_activity_record_search);
            layoutIdByTag.put("layout/wallet_activity_refund_0", R.layout.wallet_activity_refund);
            layoutIdByTag.put("layout/wallet_activity_refund_detail_0", R.layout.wallet_activity_refund_detail);
            layoutIdByTag.put("layout/wallet_activity_refund_details_list_0", R.layout.wallet_activity_refund_details_list);
            layoutIdByTag.put("layout/wallet_adapter_fast_online_0", R.layout.wallet_adapter_fast_online);
            layoutIdByTag.put("layout/wallet_adapter_refund_details_item_0", R.layout.wallet_adapter_refund_details_item);
            layoutIdByTag.put("layout/wallet_dialog_account_list_0", R.layout.wallet_dialog_account_list);
            layoutIdByTag.put("layout/wallet_dialog_pay_password_0", R.layout.wallet_dialog_pay_password);
            layoutIdByTag.put("layout/wallet_fragment_fast_online_0", R.layout.wallet_fragment_fast_online);
            layoutIdByTag.put("layout/wallet_fragment_fast_remittance_0", R.layout.wallet_fragment_fast_remittance);
            layoutIdByTag.put("layout/wallet_fragment_online_0", R.layout.wallet_fragment_online);
            layoutIdByTag.put("layout/wallet_fragment_refund_0", R.layout.wallet_fragment_refund);
            layoutIdByTag.put("layout/wallet_fragment_refund_details_list_0", R.layout.wallet_fragment_refund_details_list);
            // Last entry, paired with code 30 in layoutCodes and case 30 in the switch.
            layoutIdByTag.put("layout/wallet_fragment_remittance_0", R.layout.wallet_fragment_remittance);
        }
    }
}
