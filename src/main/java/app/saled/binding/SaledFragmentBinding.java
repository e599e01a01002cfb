/*
 * Holds final, non-null references to the 67 views of one detail screen, all handed in once
 * through a single positional constructor. The binding component, root view and local field count
 * go to ViewDataBinding, and callers then read the public fields directly, since nothing here
 * changes them. The fields cover 33 TextViews, 8 ImageViews, 8 ConstraintLayouts, 8 plain Views, 3
 * LinearLayouts and 3 Buttons. There is also one each of NestedScrollView, RecyclerView,
 * SmartRefreshLayout and ImageFilterView.
 */
package app.saled.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SaledFragmentBinding extends ViewDataBinding {

    /**
     * One of eight ConstraintLayout fields. Together with the three LinearLayouts, the
     * NestedScrollView, the RecyclerView and the SmartRefreshLayout, these are the only fields
     * whose type exposes child views without a cast.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout saledDetailBottom;
    @NonNull
    public final android.widget.ImageView saledDetailBottomIv;
    /**
     * BondLadderN12, BondLadderN9 and BondLadderNV22 lack the saledDetail prefix of their
     * neighbours, so a prefix search for this screen's views misses them.
     */
    @NonNull
    public final android.widget.TextView BondLadderN12;
    @NonNull
    public final android.widget.LinearLayout saledDetailBottomLayout;
    @NonNull
    public final android.widget.TextView saledDetailBottomMoney;
    @NonNull
    public final android.widget.TextView saledDetailContactService;
    /**
     * One of only three Buttons, with saledDetailExpressPost and saledDetailReturnSign. The three
     * Copy fields (saledDetailExpressCopy, saledDetailOrderCopy and saledDetailReturnCopy) are
     * TextViews, not Buttons.
     */
    @NonNull
    public final android.widget.Button saledDetailExpressCode;
    @NonNull
    public final android.widget.TextView saledDetailExpressCopy;
    @NonNull
    public final android.widget.ImageView BondLadderN9;
    @NonNull
    public final android.widget.TextView BondLadderNV22;
    /**
     * Typed as a plain View although named like a layout, so any children it has are not reachable
     * through this field without a cast.
     */
    @NonNull
    public final android.view.View saledDetailExpressLayout;
    @NonNull
    public final android.widget.LinearLayout saledDetailExpressInfo;
    @NonNull
    public final android.widget.TextView saledDetailExpressAddress;
    @NonNull
    public final android.widget.Button saledDetailExpressPost;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout saledDetailGoodsCl;
    @NonNull
    public final android.widget.TextView saledDetailGoodsName;
    /**
     * The single NestedScrollView field. Any code that scrolls this screen programmatically needs
     * this reference rather than the root.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView saledDetailScroll;
    @NonNull
    public final android.widget.TextView saledDetailOfficialReply;
    @NonNull
    public final android.widget.TextView saledDetailProblemType;
    @NonNull
    public final android.widget.TextView saledDetailOrderId;
    @NonNull
    public final android.widget.TextView saledDetailOrderCopy;
    /**
     * textView45, textView5, textView6, textView7 and view13 keep generic names, so their roles
     * can only be traced from the code that uses them.
     */
    @NonNull
    public final android.widget.TextView textView45;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.view.View view13;
    /**
     * The order-money text (saled_detail_order_money); the fields follow the ids' order in the
     * layout's id table.
     */
    @NonNull
    public final android.widget.TextView saledDetailPayPrice;
    @NonNull
    public final android.widget.TextView saledDetailAddTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout saledDetailStatusLayout;
    /**
     * An ImageView, unlike the neighbouring status text and status container.
     */
    @NonNull
    public final android.widget.ImageView saledDetailStatusIcon;
    @NonNull
    public final android.widget.TextView saledDetailStatusText;
    @NonNull
    public final android.widget.TextView saledDetailTitle;
    /**
     * The processing steps (saled_detail_processing_cl), a separate view from the title text
     * saledDetailTitle (saled_detail_process_name).
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout saledDetailProcessing;
    /**
     * saledDetailProcessingIv1 to Iv3 are ImageViews and saledDetailProcessingTv1 to Tv3 are
     * TextViews. The two runs are separated by viewCity and the viewCount Views, and the
     * constructor keeps the same order.
     */
    @NonNull
    public final android.widget.ImageView saledDetailProcessingIv1;
    @NonNull
    public final android.widget.ImageView saledDetailProcessingIv2;
    @NonNull
    public final android.widget.ImageView saledDetailProcessingIv3;
    /**
     * The view prefix says nothing about type here. viewCity is an ImageView, viewCovid2 and
     * viewIn are TextViews, and only view13, viewCount, viewCount1, viewCount2 and viewFlop are
     * plain Views.
     */
    @NonNull
    public final android.widget.ImageView viewCity;
    @NonNull
    public final android.view.View viewCount;
    @NonNull
    public final android.view.View viewCount1;
    @NonNull
    public final android.view.View viewCount2;
    @NonNull
    public final android.widget.TextView saledDetailProcessingTv1;
    @NonNull
    public final android.widget.TextView saledDetailProcessingTv2;
    @NonNull
    public final android.widget.TextView saledDetailProcessingTv3;
    @NonNull
    public final android.widget.TextView viewCovid2;
    /**
     * A plain View, so only View methods such as visibility and background apply without a cast.
     */
    @NonNull
    public final android.view.View saledDetailProcessingLine1;
    @NonNull
    public final android.widget.TextView saledDetailRecallApply;
    @NonNull
    public final android.widget.TextView saledDetailRecord;
    /**
     * Sits after saledDetailRecord here and in the constructor (id order); sorting the fields by
     * name would shift every later argument.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout saledDetailRecordCl;
    @NonNull
    public final android.view.View viewFlop;
    /**
     * A plain View rather than a TextView, so no text can be set through this field's type.
     */
    @NonNull
    public final android.view.View saledDetailRecordMore;
    /**
     * A ConstraintLayout distinct from saledDetailRecordCl and saledDetailRecordRv; showing or
     * hiding each is a separate call on each reference.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout saledDetailRecordNull;
    @NonNull
    public final android.widget.TextView saledDetailRecordRedDot;
    /**
     * Only the RecyclerView reference is held. No adapter or layout manager is set in this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView saledDetailRecordRv;
    @NonNull
    public final android.widget.TextView saledDetailRecordTitle;
    @NonNull
    public final android.widget.TextView saledDetailRecordCount;
    /**
     * The third-party SmartRefreshLayout; as with the RecyclerView, no listener is attached in
     * this class.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout saledDetailReturn;
    @NonNull
    public final android.widget.TextView saledDetailReturnCode;
    @NonNull
    public final android.widget.TextView saledDetailReturnCopy;
    @NonNull
    public final android.widget.TextView saledDetailReturnName;
    @NonNull
    public final android.widget.TextView viewIn;
    /**
     * The last of the three Buttons; the neighbouring saledDetailReturnCode and
     * saledDetailReturnCopy are TextViews.
     */
    @NonNull
    public final android.widget.Button saledDetailReturnSign;
    @NonNull
    public final android.widget.TextView saledDetailServiceInfo;
    /**
     * saledDetailThumb (ImageFilterView) is the goods picture; saledDetailTitleBar (ConstraintLayout,
     * saled_detail_title) is the title bar.
     */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView saledDetailThumb;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout saledDetailTitleBar;
    /**
     * topTitleBack is a LinearLayout and topTitleBackIv an ImageView, and they close both the
     * field list and the parameter list.
     */
    @NonNull
    public final android.widget.LinearLayout topTitleBack;
    @NonNull
    public final android.widget.ImageView topTitleBackIv;

    /**
     * All 67 view parameters are positional, and 33 of them are TextViews. Swapping two of the
     * same type still compiles but binds each field to the other's view. A new view therefore
     * needs a field, a parameter, an assignment and the same position in every call.
     */
    public SaledFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout saledDetailBottom, android.widget.ImageView saledDetailBottomIv, android.widget.TextView BondLadderN12, android.widget.LinearLayout saledDetailBottomLayout, android.widget.TextView saledDetailBottomMoney, android.widget.TextView saledDetailContactService, android.widget.Button saledDetailExpressCode, android.widget.TextView saledDetailExpressCopy, android.widget.ImageView BondLadderN9, android.widget.TextView BondLadderNV22, android.view.View saledDetailExpressLayout, android.widget.LinearLayout saledDetailExpressInfo, android.widget.TextView saledDetailExpressAddress, android.widget.Button saledDetailExpressPost, androidx.constraintlayout.widget.ConstraintLayout saledDetailGoodsCl, android.widget.TextView saledDetailGoodsName, androidx.core.widget.NestedScrollView saledDetailScroll, android.widget.TextView saledDetailOfficialReply, android.widget.TextView saledDetailProblemType, android.widget.TextView saledDetailOrderId, android.widget.TextView saledDetailOrderCopy, android.widget.TextView textView45, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7, android.view.View view13, android.widget.TextView saledDetailPayPrice, android.widget.TextView saledDetailAddTime, androidx.constraintlayout.widget.ConstraintLayout saledDetailStatusLayout, android.widget.ImageView saledDetailStatusIcon, android.widget.TextView saledDetailStatusText, android.widget.TextView saledDetailTitle, androidx.constraintlayout.widget.ConstraintLayout saledDetailProcessing, android.widget.ImageView saledDetailProcessingIv1, android.widget.ImageView saledDetailProcessingIv2, android.widget.ImageView saledDetailProcessingIv3, android.widget.ImageView viewCity, android.view.View viewCount, android.view.View viewCount1, android.view.View viewCount2, android.widget.TextView saledDetailProcessingTv1, android.widget.TextView saledDetailProcessingTv2, android.widget.TextView saledDetailProcessingTv3, android.widget.TextView viewCovid2, android.view.View saledDetailProcessingLine1, android.widget.TextView saledDetailRecallApply, android.widget.TextView saledDetailRecord, androidx.constraintlayout.widget.ConstraintLayout saledDetailRecordCl, android.view.View viewFlop, android.view.View saledDetailRecordMore, androidx.constraintlayout.widget.ConstraintLayout saledDetailRecordNull, android.widget.TextView saledDetailRecordRedDot, androidx.recyclerview.widget.RecyclerView saledDetailRecordRv, android.widget.TextView saledDetailRecordTitle, android.widget.TextView saledDetailRecordCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.constraintlayout.widget.ConstraintLayout saledDetailReturn, android.widget.TextView saledDetailReturnCode, android.widget.TextView saledDetailReturnCopy, android.widget.TextView saledDetailReturnName, android.widget.TextView viewIn, android.widget.Button saledDetailReturnSign, android.widget.TextView saledDetailServiceInfo, androidx.constraintlayout.utils.widget.ImageFilterView saledDetailThumb, androidx.constraintlayout.widget.ConstraintLayout saledDetailTitleBar, android.widget.LinearLayout topTitleBack, android.widget.ImageView topTitleBackIv) {
        // ViewDataBinding receives the component, root and local field count unchanged; the
        // remaining arguments only fill fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each must be assigned exactly once here or the class fails to
        // compile. @NonNull is only an annotation, so a null argument would still be stored as
        // given.
        this.saledDetailBottom = saledDetailBottom;
        this.saledDetailBottomIv = saledDetailBottomIv;
        this.BondLadderN12 = BondLadderN12;
        this.saledDetailBottomLayout = saledDetailBottomLayout;
        this.saledDetailBottomMoney = saledDetailBottomMoney;
        this.saledDetailContactService = saledDetailContactService;
        this.saledDetailExpressCode = saledDetailExpressCode;
        this.saledDetailExpressCopy = saledDetailExpressCopy;
        this.BondLadderN9 = BondLadderN9;
        this.BondLadderNV22 = BondLadderNV22;
        this.saledDetailExpressLayout = saledDetailExpressLayout;
        this.saledDetailExpressInfo = saledDetailExpressInfo;
        this.saledDetailExpressAddress = saledDetailExpressAddress;
        this.saledDetailExpressPost = saledDetailExpressPost;
        this.saledDetailGoodsCl = saledDetailGoodsCl;
        this.saledDetailGoodsName = saledDetailGoodsName;
        this.saledDetailScroll = saledDetailScroll;
        this.saledDetailOfficialReply = saledDetailOfficialReply;
        this.saledDetailProblemType = saledDetailProblemType;
        this.saledDetailOrderId = saledDetailOrderId;
        this.saledDetailOrderCopy = saledDetailOrderCopy;
        this.textView45 = textView45;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.view13 = view13;
        this.saledDetailPayPrice = saledDetailPayPrice;
        this.saledDetailAddTime = saledDetailAddTime;
        this.saledDetailStatusLayout = saledDetailStatusLayout;
        this.saledDetailStatusIcon = saledDetailStatusIcon;
        this.saledDetailStatusText = saledDetailStatusText;
        this.saledDetailTitle = saledDetailTitle;
        this.saledDetailProcessing = saledDetailProcessing;
        this.saledDetailProcessingIv1 = saledDetailProcessingIv1;
        this.saledDetailProcessingIv2 = saledDetailProcessingIv2;
        this.saledDetailProcessingIv3 = saledDetailProcessingIv3;
        this.viewCity = viewCity;
        this.viewCount = viewCount;
        this.viewCount1 = viewCount1;
        this.viewCount2 = viewCount2;
        this.saledDetailProcessingTv1 = saledDetailProcessingTv1;
        this.saledDetailProcessingTv2 = saledDetailProcessingTv2;
        this.saledDetailProcessingTv3 = saledDetailProcessingTv3;
        this.viewCovid2 = viewCovid2;
        this.saledDetailProcessingLine1 = saledDetailProcessingLine1;
        this.saledDetailRecallApply = saledDetailRecallApply;
        this.saledDetailRecord = saledDetailRecord;
        this.saledDetailRecordCl = saledDetailRecordCl;
        this.viewFlop = viewFlop;
        this.saledDetailRecordMore = saledDetailRecordMore;
        this.saledDetailRecordNull = saledDetailRecordNull;
        this.saledDetailRecordRedDot = saledDetailRecordRedDot;
        this.saledDetailRecordRv = saledDetailRecordRv;
        this.saledDetailRecordTitle = saledDetailRecordTitle;
        this.saledDetailRecordCount = saledDetailRecordCount;
        this.refreshLayout = refreshLayout;
        this.saledDetailReturn = saledDetailReturn;
        this.saledDetailReturnCode = saledDetailReturnCode;
        this.saledDetailReturnCopy = saledDetailReturnCopy;
        this.saledDetailReturnName = saledDetailReturnName;
        this.viewIn = viewIn;
        this.saledDetailReturnSign = saledDetailReturnSign;
        this.saledDetailServiceInfo = saledDetailServiceInfo;
        this.saledDetailThumb = saledDetailThumb;
        this.saledDetailTitleBar = saledDetailTitleBar;
        this.topTitleBack = topTitleBack;
        this.topTitleBackIv = topTitleBackIv;
    }

}
