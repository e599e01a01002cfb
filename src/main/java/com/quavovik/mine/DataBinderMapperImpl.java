/*
 * Tells the Android data-binding runtime which binding class to build for each of this module's 37
 * layouts, and turns a root-view tag back into a layout id. getDataBinder first narrows a layout
 * id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then switches on it to check the
 * root's tag and construct the binding. InnerLayoutIdLookup holds the reverse table, tag string to
 * layout id, for getLayoutId. The constants, both tables and the switch must list the same layouts
 * with the same tag strings, or a layout is ignored or rejected at inflation.
 */
package com.quavovik.mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mine.databinding.CollectParamsItemBinding;
import mine.databinding.CollectParamsItemBindingImpl;
import mine.databinding.CollectBinding;
import mine.databinding.CollectSearchBindingImpl;
import mine.databinding.CollectStateBindingImpl;
import mine.databinding.CollectTimeBindingImpl;
import mine.databinding.ComplaintDialogBindingImpl;
import mine.databinding.ComplaintTypeItemBinding;
import mine.databinding.FootPrintBindingImpl;
import mine.databinding.MineLayoutFootPrintEmptyBinding;
import mine.databinding.FootPrintDividingItemBindingImpl;
import mine.databinding.FootPrintFrequentItemBinding;
import mine.databinding.FootPrintRecommendEmptyItemBinding;
import mine.databinding.FootPrintTitleItemBindingImpl;
import mine.databinding.IdentityVerifyBinding;
import mine.databinding.LoginPwdBinding;
import mine.databinding.MineComplaintBinding;
import mine.databinding.MineCollectionItemBindingImpl;
import mine.databinding.MineCustomItemBinding;
import mine.databinding.MineFragmentBindingImpl;
import mine.databinding.MineGoodsItemBindingImpl;
import mine.databinding.MineNotifyBinding;
import mine.databinding.MineRankBindingImpl;
import mine.databinding.MineSettingBinding;
import mine.databinding.MineSkeletonFootPrintBindingImpl;
import mine.databinding.NicknameBinding;
import mine.databinding.PayPasswordBindingImpl;
import mine.databinding.PersonalInfoBinding;
import mine.databinding.PersonalNameBinding;
import mine.databinding.PopCollectParamsBinding;
import mine.databinding.RecommendDialogBinding;
import mine.databinding.RecommendGoodsBindingImpl;
import mine.databinding.SettingPasswordBindingImpl;
import mine.databinding.WealthCodeBindingImpl;
import mine.databinding.AgreementLookBindingImpl;
import databinding.ComplaintListBinding;
import viewbinding.ComplaintActivityDetailBinding;
import databinding.FeedbackPageBinding;

/**
 * Holds no instance state; the two static tables are filled once when their classes initialize,
 * and the methods here only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids for the switch in getDataBinder. They start at 1 because SparseIntArray.get
     * returns 0 for a missing key and getDataBinder treats anything not above 0 as a foreign
     * layout, so a constant of 0 would make its layout unreachable. Values need only be unique and
     * positive.
     */
    private static final int LAYOUT_ADAPTERCOLLECTPRAMSITEM = 1;

    private static final int LAYOUT_ADAPTERFOOTPRINTDIVIDINGITEM = 2;

    private static final int LAYOUT_ADAPTERFOOTPRINTFREQUENTITEM = 3;

    private static final int LAYOUT_ADAPTERFOOTPRINTRECOMMENDEMPTYITEM = 4;

    private static final int LAYOUT_ADAPTERFOOTPRINTRECOMMENDSKELETON = 5;

    private static final int LAYOUT_ADAPTERFOOTPRINTTITLEITEM = 6;

    private static final int LAYOUT_ADAPTERMINEINDEXCUSTOMITEM = 7;

    private static final int LAYOUT_ADAPTERMINESEARCHSKELETON = 8;

    private static final int LAYOUT_COLLECTACTIVITYSEARCH = 9;

    private static final int LAYOUT_IDENTITYVERIFYACTIVITY = 10;

    private static final int LAYOUT_MINEACTIVITYCOLLECT = 11;

    private static final int LAYOUT_MINEACTIVITYCOLLECTNOTIFY = 12;

    private static final int LAYOUT_MINEACTIVITYCOMPLAINT = 13;

    private static final int LAYOUT_MINEACTIVITYFOOTPRINT = 14;

    private static final int LAYOUT_MINEACTIVITYWEALTHCODE = 15;

    private static final int LAYOUT_MINEADAPTERCOMPLAINTTYPE = 16;

    private static final int LAYOUT_MINEBOTTOMSETTINGRECOMMEND = 17;

    private static final int LAYOUT_MINECOLLECTIONITEMADAPTER = 18;

    private static final int LAYOUT_MINEDIALOGCOMPLAINTTYPE = 19;

    private static final int LAYOUT_MINEDIALOGWEEKRANK = 20;

    private static final int LAYOUT_MINEFRAGMENTINDEX = 21;

    private static final int LAYOUT_MINELAYOUTFOOTPRINTEMPTY = 22;

    private static final int LAYOUT_PERSONALEDITNAMEACTIVITYLAYOUT = 23;

    private static final int LAYOUT_PERSONALEDITNICKNAMEACTIVITYLAYOUT = 24;

    private static final int LAYOUT_PERSONALINDEXACTIVITYLAYOUT = 25;

    private static final int LAYOUT_POPCOLLECTPRAMS = 26;

    private static final int LAYOUT_POPCOLLECTSTATE = 27;

    private static final int LAYOUT_POPCOLLECTTIME = 28;

    private static final int LAYOUT_SETTINGACTIVITYLAYOUT = 29;

    private static final int LAYOUT_SETTINGACTIVITYLOGINPWD = 30;

    private static final int LAYOUT_SETTINGACTIVITYPAYPWD = 31;

    private static final int LAYOUT_SETTINGLOOKACTIVITYLAYOUT = 32;

    private static final int LAYOUT_SETTINGPASSWORDACTIVITYLAYOUT = 33;

    private static final int LAYOUT_SKELETONFOOTPRINT = 34;

    private static final int LAYOUT_COMPLAINTACTIVITYLIST = 35;

    private static final int LAYOUT_COMPLAINTACTIVITYDETAIL = 36;

    /**
     * A new layout needs a new constant here, a put in the static block below, a case in
     * getDataBinder and a tag entry in InnerLayoutIdLookup.sKeys; missing any one leaves the
     * layout unbound or rejected.
     */
    private static final int LAYOUT_FEEDBACKACTIVITYPAGE = 37;

    /**
     * Maps an R.layout resource id to one of the constants above. The 34 is only a starting
     * capacity; SparseIntArray grows as the 37 puts below add keys.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

    static {
        // Runs once at class initialization. Keys are resource ids generated into R, so their
        // numeric values are not fixed here and may change between builds; only the pairing with
        // the constants matters.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_collect_prams_item, LAYOUT_ADAPTERCOLLECTPRAMSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_foot_print_dividing_item, LAYOUT_ADAPTERFOOTPRINTDIVIDINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_foot_print_frequent_item, LAYOUT_ADAPTERFOOTPRINTFREQUENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_foot_print_recommend_empty_item, LAYOUT_ADAPTERFOOTPRINTRECOMMENDEMPTYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_foot_print_recommend_skeleton, LAYOUT_ADAPTERFOOTPRINTRECOMMENDSKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_foot_print_title_item, LAYOUT_ADAPTERFOOTPRINTTITLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mine_index_custom_item, LAYOUT_ADAPTERMINEINDEXCUSTOMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mine_search_skeleton, LAYOUT_ADAPTERMINESEARCHSKELETON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_activity_search, LAYOUT_COLLECTACTIVITYSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.identity_verify_activity, LAYOUT_IDENTITYVERIFYACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_collect, LAYOUT_MINEACTIVITYCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_collect_notify, LAYOUT_MINEACTIVITYCOLLECTNOTIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_complaint, LAYOUT_MINEACTIVITYCOMPLAINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_foot_print, LAYOUT_MINEACTIVITYFOOTPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_wealth_code, LAYOUT_MINEACTIVITYWEALTHCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_adapter_complaint_type, LAYOUT_MINEADAPTERCOMPLAINTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_bottom_setting_recommend, LAYOUT_MINEBOTTOMSETTINGRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_collection_item_adapter, LAYOUT_MINECOLLECTIONITEMADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_complaint_type, LAYOUT_MINEDIALOGCOMPLAINTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_week_rank, LAYOUT_MINEDIALOGWEEKRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_index, LAYOUT_MINEFRAGMENTINDEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_foot_print_empty, LAYOUT_MINELAYOUTFOOTPRINTEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_edit_name_activity_layout, LAYOUT_PERSONALEDITNAMEACTIVITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_edit_nick_name_activity_layout, LAYOUT_PERSONALEDITNICKNAMEACTIVITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_index_activity_layout, LAYOUT_PERSONALINDEXACTIVITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_collect_prams, LAYOUT_POPCOLLECTPRAMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_collect_state, LAYOUT_POPCOLLECTSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_collect_time, LAYOUT_POPCOLLECTTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_layout, LAYOUT_SETTINGACTIVITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_login_pwd, LAYOUT_SETTINGACTIVITYLOGINPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_pay_pwd, LAYOUT_SETTINGACTIVITYPAYPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_look_activity_layout, LAYOUT_SETTINGLOOKACTIVITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_password_activity_layout, LAYOUT_SETTINGPASSWORDACTIVITYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_foot_print, LAYOUT_SKELETONFOOTPRINT);
        // The last three entries pair layouts whose binding classes come from the databinding and
        // viewbinding packages rather than mine.databinding; the switch still builds them with the
        // same (component, view) arguments.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_activity_list_layout, LAYOUT_COMPLAINTACTIVITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_activity_detail, LAYOUT_COMPLAINTACTIVITYDETAIL);
        // If two puts used the same layout id, the later would silently replace the earlier
        // mapping, whereas duplicate case labels in the switch would fail to compile.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_activity_page, LAYOUT_FEEDBACKACTIVITYPAGE);
    }

    /**
     * Called with a newly inflated root view and the layout id it came from. Returns null when the
     * layout is not in the table, throws when it is but the root has no tag or a different tag,
     * and otherwise builds a new binding around the view on every call.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id yields 0 here, which skips the whole block and reaches the null
        // return at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to this table, so roots of other
            // layouts never reach these checks or their exceptions.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with a fixed string and builds one class. Binding names
            // do not always echo the layout: constant 5, adapter_foot_print_recommend_skeleton,
            // yields RecommendGoodsBindingImpl and constant 8, adapter_mine_search_skeleton,
            // yields MineGoodsItemBindingImpl, so follow the case rather than the names when
            // locating a binding.
            switch(localizedLayoutId) {
                case  LAYOUT_ADAPTERCOLLECTPRAMSITEM: {
                    // Calling equals on the literal also gives false for a tag object that is not
                    // an equal String. A root tagged layout/adapter_collect_prams_item_0 gets a
                    // CollectParamsItemBindingImpl; one tagged layout/adapter_collect_prams_item_1
                    // throws below.
                    if ("layout/adapter_collect_prams_item_0".equals(tag)) {
                        return new CollectParamsItemBindingImpl(component, view);
                    }
                    // Throwing instead of returning null means a layout this table claims never
                    // passes without a binding; the message carries the received tag for
                    // comparison with the expected string.
                    throw new IllegalArgumentException("The tag for adapter_collect_prams_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERFOOTPRINTDIVIDINGITEM: {
                    if ("layout/adapter_foot_print_dividing_item_0".equals(tag)) {
                        return new FootPrintDividingItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_foot_print_dividing_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERFOOTPRINTFREQUENTITEM: {
                    if ("layout/adapter_foot_print_frequent_item_0".equals(tag)) {
                        // FootPrintFrequentItemBinding is constructed directly, from another
                        // package, so that class itself must expose a public constructor taking
                        // (DataBindingComponent, View).
                        return new FootPrintFrequentItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_foot_print_frequent_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERFOOTPRINTRECOMMENDEMPTYITEM: {
                    if ("layout/adapter_foot_print_recommend_empty_item_0".equals(tag)) {
                        return new FootPrintRecommendEmptyItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_foot_print_recommend_empty_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERFOOTPRINTRECOMMENDSKELETON: {
                    if ("layout/adapter_foot_print_recommend_skeleton_0".equals(tag)) {
                        return new RecommendGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_foot_print_recommend_skeleton is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERFOOTPRINTTITLEITEM: {
                    if ("layout/adapter_foot_print_title_item_0".equals(tag)) {
                        return new FootPrintTitleItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_foot_print_title_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERMINEINDEXCUSTOMITEM: {
                    if ("layout/adapter_mine_index_custom_item_0".equals(tag)) {
                        return new MineCustomItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_mine_index_custom_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ADAPTERMINESEARCHSKELETON: {
                    if ("layout/adapter_mine_search_skeleton_0".equals(tag)) {
                        return new MineGoodsItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_mine_search_skeleton is invalid. Received: " + tag);
                }
                case  LAYOUT_COLLECTACTIVITYSEARCH: {
                    if ("layout/collect_activity_search_0".equals(tag)) {
                        return new CollectSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for collect_activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_IDENTITYVERIFYACTIVITY: {
                    if ("layout/identity_verify_activity_0".equals(tag)) {
                        return new IdentityVerifyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for identity_verify_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYCOLLECT: {
                    if ("layout/mine_activity_collect_0".equals(tag)) {
                        return new CollectBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_collect is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYCOLLECTNOTIFY: {
                    if ("layout/mine_activity_collect_notify_0".equals(tag)) {
                        return new MineNotifyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_collect_notify is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYCOMPLAINT: {
                    if ("layout/mine_activity_complaint_0".equals(tag)) {
                        return new MineComplaintBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_complaint is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYFOOTPRINT: {
                    if ("layout/mine_activity_foot_print_0".equals(tag)) {
                        return new FootPrintBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_foot_print is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEACTIVITYWEALTHCODE: {
                    if ("layout/mine_activity_wealth_code_0".equals(tag)) {
                        return new WealthCodeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_activity_wealth_code is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEADAPTERCOMPLAINTTYPE: {
                    if ("layout/mine_adapter_complaint_type_0".equals(tag)) {
                        return new ComplaintTypeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_adapter_complaint_type is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEBOTTOMSETTINGRECOMMEND: {
                    if ("layout/mine_bottom_setting_recommend_0".equals(tag)) {
                        return new RecommendDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_bottom_setting_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_MINECOLLECTIONITEMADAPTER: {
                    if ("layout/mine_collection_item_adapter_0".equals(tag)) {
                        return new MineCollectionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_collection_item_adapter is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEDIALOGCOMPLAINTTYPE: {
                    if ("layout/mine_dialog_complaint_type_0".equals(tag)) {
                        return new ComplaintDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_dialog_complaint_type is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEDIALOGWEEKRANK: {
                    if ("layout/mine_dialog_week_rank_0".equals(tag)) {
                        return new MineRankBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_dialog_week_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_MINEFRAGMENTINDEX: {
                    if ("layout/mine_fragment_index_0".equals(tag)) {
                        return new MineFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment_index is invalid. Received: " + tag);
                }
                // MineLayoutFootPrintEmptyBinding belongs to this empty layout, while
                // mine_activity_foot_print uses FootPrintBindingImpl.
                case  LAYOUT_MINELAYOUTFOOTPRINTEMPTY: {
                    if ("layout/mine_layout_foot_print_empty_0".equals(tag)) {
                        return new MineLayoutFootPrintEmptyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_layout_foot_print_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALEDITNAMEACTIVITYLAYOUT: {
                    if ("layout/personal_edit_name_activity_layout_0".equals(tag)) {
                        return new PersonalNameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_edit_name_activity_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALEDITNICKNAMEACTIVITYLAYOUT: {
                    if ("layout/personal_edit_nick_name_activity_layout_0".equals(tag)) {
                        return new NicknameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_edit_nick_name_activity_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSONALINDEXACTIVITYLAYOUT: {
                    if ("layout/personal_index_activity_layout_0".equals(tag)) {
                        return new PersonalInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for personal_index_activity_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_POPCOLLECTPRAMS: {
                    if ("layout/pop_collect_prams_0".equals(tag)) {
                        return new PopCollectParamsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_collect_prams is invalid. Received: " + tag);
                }
                case  LAYOUT_POPCOLLECTSTATE: {
                    if ("layout/pop_collect_state_0".equals(tag)) {
                        return new CollectStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_collect_state is invalid. Received: " + tag);
                }
                case  LAYOUT_POPCOLLECTTIME: {
                    if ("layout/pop_collect_time_0".equals(tag)) {
                        return new CollectTimeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_collect_time is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGACTIVITYLAYOUT: {
                    if ("layout/setting_activity_layout_0".equals(tag)) {
                        return new MineSettingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for setting_activity_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGACTIVITYLOGINPWD: {
                    if ("layout/setting_activity_login_pwd_0".equals(tag)) {
                        return new LoginPwdBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for setting_activity_login_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGACTIVITYPAYPWD: {
                    if ("layout/setting_activity_pay_pwd_0".equals(tag)) {
                        return new PayPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for setting_activity_pay_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGLOOKACTIVITYLAYOUT: {
                    if ("layout/setting_look_activity_layout_0".equals(tag)) {
                        return new AgreementLookBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for setting_look_activity_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGPASSWORDACTIVITYLAYOUT: {
                    if ("layout/setting_password_activity_layout_0".equals(tag)) {
                        return new SettingPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for setting_password_activity_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SKELETONFOOTPRINT: {
                    if ("layout/skeleton_foot_print_0".equals(tag)) {
                        return new MineSkeletonFootPrintBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for skeleton_foot_print is invalid. Received: " + tag);
                }
                // The tag here must match the layout name, complaint_activity_list_layout with its
                // _layout suffix, not the shorter constant name LAYOUT_COMPLAINTACTIVITYLIST.
                case  LAYOUT_COMPLAINTACTIVITYLIST: {
                    if ("layout/complaint_activity_list_layout_0".equals(tag)) {
                        return new ComplaintListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for complaint_activity_list_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_COMPLAINTACTIVITYDETAIL: {
                    if ("layout/complaint_activity_detail_0".equals(tag)) {
                        return new ComplaintActivityDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for complaint_activity_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FEEDBACKACTIVITYPAGE: {
                    if ("layout/feedback_activity_page_0".equals(tag)) {
                        return new FeedbackPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_activity_page is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; every known layout
        // either returns from its case or throws.
        return null;
    }

    /**
     * Variant for a layout whose inflation produced several root views. It never builds a binding:
     * a null or empty array returns null at once, an unknown layout returns null, and a known
     * layout returns null once its first view passes the tag check.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] access below against a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is inspected, and only for presence; its value is not
            // compared with any string here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Also the result for a known layout whose first view is tagged.
        return null;
    }

    /**
     * Translates no BR ids; every call returns null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: for example the tag layout/mine_fragment_index_0
     * returns R.layout.mine_fragment_index. A null tag or any string missing from sKeys returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early for null also means a null tag never causes InnerLayoutIdLookup to load.
        if (tag == null) {
            return 0;
        }
        // Reading sKeys triggers the nested class's initialization on its first use, so the 37
        // string keys are built then; within this class, this line is their only use.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // HashMap.get gives null for a missing key; mapping that to 0 avoids the
        // NullPointerException that unboxing null would throw.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns a new list of nine new mappers for the runtime to consult along with this one: the
     * androidx base adapters, com.chad.library and seven com.quavovik modules.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The 9 is an initial capacity matching the adds below; changing the dependency set means
        // editing those adds.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.quavovik.ark.DataBinderMapperImpl());
        result.add(new com.quavovik.base.DataBinderMapperImpl());
        result.add(new com.quavovik.common.DataBinderMapperImpl());
        result.add(new com.quavovik.jpush.DataBinderMapperImpl());
        result.add(new com.quavovik.price.DataBinderMapperImpl());
        result.add(new com.quavovik.recommend.DataBinderMapperImpl());
        result.add(new com.quavovik.video.DataBinderMapperImpl());
        return result;
    }

    /**
     * As a separate nested class, its static table is built on that class's first use rather than
     * when DataBinderMapperImpl loads; being abstract, it has no instances.
     */
    public abstract static class InnerLayoutIdLookup {
        /**
         * Keys are the exact tag strings checked in getDataBinder, values the R.layout ids; both
         * must change together with the matching switch case, or getLayoutId and getDataBinder
         * will disagree about a layout. The 34 is a starting size; HashMap resizes to hold all 37
         * entries.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);
        static {
            // Each key is layout/ plus the layout name plus _0, the same literal as in the
            // matching getDataBinder case; this entry pairs with case
            // LAYOUT_ADAPTERCOLLECTPRAMSITEM.
            sKeys.put("layout/adapter_collect_prams_item_0", R.layout.adapter_collect_prams_item);
            sKeys.put("layout/adapter_foot_print_dividing_item_0", R.layout.adapter_foot_print_dividing_item);
            sKeys.put("layout/adapter_foot_print_frequent_item_0", R.layout.adapter_foot_print_frequent_item);
            sKeys.put("layout/adapter_foot_print_recommend_empty_item_0", R.layout.adapter_foot_print_recommend_empty_item);
            sKeys.put("layout/adapter_foot_print_recommend_skeleton_0", R.layout.adapter_foot_print_recommend_skeleton);
            sKeys.put("layout/adapter_foot_print_title_item_0", R.layout.adapter_foot_print_title_item);
            sKeys.put("layout/adapter_mine_index_custom_item_0", R.layout.adapter_mine_index_custom_item);
            sKeys.put("layout/adapter_mine_search_skeleton_0", R.layout.adapter_mine_search_skeleton);
            sKeys.put("layout/collect_activity_search_0", R.layout.collect_activity_search);
            sKeys.put("layout/identity_verify_activity_0", R.layout.identity_verify_activity);
            sKeys.put("layout/mine_activity_collect_0", R.layout.mine_activity_collect);
            sKeys.put("layout/mine_activity_collect_notify_0", R.layout.mine_activity_collect_notify);
            sKeys.put("layout/mine_activity_complaint_0", R.layout.mine_activity_complaint);
            sKeys.put("layout/mine_activity_foot_print_0", R.layout.mine_activity_foot_print);
            sKeys.put("layout/mine_activity_wealth_code_0", R.layout.mine_activity_wealth_code);
            sKeys.put("layout/mine_adapter_complaint_type_0", R.layout.mine_adapter_complaint_type);
            sKeys.put("layout/mine_bottom_setting_recommend_0", R.layout.mine_bottom_setting_recommend);
            sKeys.put("layout/mine_collection_item_adapter_0", R.layout.mine_collection_item_adapter);
            sKeys.put("layout/mine_dialog_complaint_type_0", R.layout.mine_dialog_complaint_type);
            sKeys.put("layout/mine_dialog_week_rank_0", R.layout.mine_dialog_week_rank);
            sKeys.put("layout/mine_fragment_index_0", R.layout.mine_fragment_index);
            sKeys.put("layout/mine_layout_foot_print_empty_0", R.layout.mine_layout_foot_print_empty);
            sKeys.put("layout/personal_edit_name_activity_layout_0", R.layout.personal_edit_name_activity_layout);
            sKeys.put("layout/personal_edit_nick_name_activity_layout_0", R.layout.personal_edit_nick_name_activity_layout);
            sKeys.put("layout/personal_index_activity_layout_0", R.layout.personal_index_activity_layout);
            sKeys.put("layout/pop_collect_prams_0", R.layout.pop_collect_prams);
            sKeys.put("layout/pop_collect_state_0", R.layout.pop_collect_state);
            sKeys.put("layout/pop_collect_time_0", R.layout.pop_collect_time);
            sKeys.put("layout/setting_activity_layout_0", R.layout.setting_activity_layout);
            sKeys.put("layout/setting_activity_login_pwd_0", R.layout.setting_activity_login_pwd);
            sKeys.put("layout/setting_activity_pay_pwd_0", R.layout.setting_activity_pay_pwd);
            sKeys.put("layout/setting_look_activity_layout_0", R.layout.setting_look_activity_layout);
            sKeys.put("layout/setting_password_activity_layout_0", R.layout.setting_password_activity_layout);
            sKeys.put("layout/skeleton_foot_print_0", R.layout.skeleton_foot_print);
            // The keys copy the layout names verbatim, so complaint_activity_detail carries no
            // _layout suffix while complaint_activity_list_layout does; the tags must equal these
            // exactly.
            sKeys.put("layout/complaint_activity_list_layout_0", R.layout.complaint_activity_list_layout);
            sKeys.put("layout/complaint_activity_detail_0", R.layout.complaint_activity_detail);
            sKeys.put("layout/feedback_activity_page_0", R.layout.feedback_activity_page);
        }
    }
}
