package app.saled.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the fragment's 67 views, each final and non-null, so they stay fixed for the binding's
 * lifetime.
 */
public abstract class SaledFragmentBinding extends ViewDataBinding {

    /**
     * Field order matters: the constructor takes the views in exactly this sequence.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout BondLadderN;
    @NonNull
    public final android.widget.ImageView BondLadderN10;
    @NonNull
    public final android.widget.TextView BondLadderN12;
    @NonNull
    public final android.widget.LinearLayout BondLadderN2;
    @NonNull
    public final android.widget.TextView BondLadderN4;
    @NonNull
    public final android.widget.TextView BondLadderN5;
    @NonNull
    public final android.widget.Button BondLadderN6;
    @NonNull
    public final android.widget.TextView BondLadderN7;
    @NonNull
    public final android.widget.ImageView BondLadderN9;
    @NonNull
    public final android.widget.TextView BondLadderNV22;
    @NonNull
    public final android.view.View BondLadderNV6;
    @NonNull
    public final android.widget.LinearLayout LinearLayout3;
    @NonNull
    public final android.widget.TextView aboveTemperTextView28;
    @NonNull
    public final android.widget.Button button6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout21;
    @NonNull
    public final android.widget.TextView endTime;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView4;
    @NonNull
    public final android.widget.TextView textView37;
    @NonNull
    public final android.widget.TextView textView38;
    @NonNull
    public final android.widget.TextView textView39;
    @NonNull
    public final android.widget.TextView textView4;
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
     * Typed TextView despite the view-style name, as are view8, view9 and view36; go by the
     * declared type.
     */
    @NonNull
    public final android.widget.TextView view22;
    @NonNull
    public final android.widget.TextView view36;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view4;
    @NonNull
    public final android.widget.ImageView view6;
    @NonNull
    public final android.widget.TextView view8;
    @NonNull
    public final android.widget.TextView view9;
    /**
     * A separate ConstraintLayout from the TextView view9.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view9Layout;
    @NonNull
    public final android.widget.ImageView viewCard;
    @NonNull
    public final android.widget.ImageView viewCarte;
    @NonNull
    public final android.widget.ImageView viewCat;
    @NonNull
    public final android.widget.ImageView viewCity;
    /**
     * viewCount, viewCount1 and viewCount2 are plain Views, so text calls on them need a cast.
     */
    @NonNull
    public final android.view.View viewCount;
    @NonNull
    public final android.view.View viewCount1;
    @NonNull
    public final android.view.View viewCount2;
    @NonNull
    public final android.widget.TextView viewCoupon;
    @NonNull
    public final android.widget.TextView viewCovid;
    @NonNull
    public final android.widget.TextView viewCovid19;
    @NonNull
    public final android.widget.TextView viewCovid2;
    @NonNull
    public final android.view.View viewFan;
    @NonNull
    public final android.widget.TextView viewFire;
    @NonNull
    public final android.widget.TextView viewFlash;
    /**
     * Sits after viewFlash here and in the constructor, out of name order; sorting the fields by
     * name would shift every later argument.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewFile;
    @NonNull
    public final android.view.View viewFlop;
    @NonNull
    public final android.view.View viewFree;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewFuture;
    @NonNull
    public final android.widget.TextView viewFuture1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView viewFuture2;
    @NonNull
    public final android.widget.TextView viewGame;
    @NonNull
    public final android.widget.TextView viewGoods;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout viewGroom3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewHide;
    @NonNull
    public final android.widget.TextView viewHigh;
    @NonNull
    public final android.widget.TextView viewHot;
    @NonNull
    public final android.widget.TextView viewIde;
    @NonNull
    public final android.widget.TextView viewIn;
    @NonNull
    public final android.widget.Button viewInputReset;
    @NonNull
    public final android.widget.TextView viewInputText;
    /**
     * viewParth (ImageFilterView) and viewPath (ConstraintLayout) differ by one letter but are
     * different views and types.
     */
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView viewParth;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewPath;
    @NonNull
    public final android.widget.LinearLayout viewPath3;
    @NonNull
    public final android.widget.ImageView viewRoot3;

    /**
     * Positional: a subclass must pass all 67 views in field order. Neighbouring parameters of the
     * same type, such as the runs of TextViews, compile when swapped and silently bind the wrong
     * view.
     */
    public SaledFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout BondLadderN, android.widget.ImageView BondLadderN10, android.widget.TextView BondLadderN12, android.widget.LinearLayout BondLadderN2, android.widget.TextView BondLadderN4, android.widget.TextView BondLadderN5, android.widget.Button BondLadderN6, android.widget.TextView BondLadderN7, android.widget.ImageView BondLadderN9, android.widget.TextView BondLadderNV22, android.view.View BondLadderNV6, android.widget.LinearLayout LinearLayout3, android.widget.TextView aboveTemperTextView28, android.widget.Button button6, androidx.constraintlayout.widget.ConstraintLayout constraintLayout21, android.widget.TextView endTime, androidx.core.widget.NestedScrollView nestedScrollView4, android.widget.TextView textView37, android.widget.TextView textView38, android.widget.TextView textView39, android.widget.TextView textView4, android.widget.TextView textView45, android.widget.TextView textView5, android.widget.TextView textView6, android.widget.TextView textView7, android.view.View view13, android.widget.TextView view22, android.widget.TextView view36, androidx.constraintlayout.widget.ConstraintLayout view4, android.widget.ImageView view6, android.widget.TextView view8, android.widget.TextView view9, androidx.constraintlayout.widget.ConstraintLayout view9Layout, android.widget.ImageView viewCard, android.widget.ImageView viewCarte, android.widget.ImageView viewCat, android.widget.ImageView viewCity, android.view.View viewCount, android.view.View viewCount1, android.view.View viewCount2, android.widget.TextView viewCoupon, android.widget.TextView viewCovid, android.widget.TextView viewCovid19, android.widget.TextView viewCovid2, android.view.View viewFan, android.widget.TextView viewFire, android.widget.TextView viewFlash, androidx.constraintlayout.widget.ConstraintLayout viewFile, android.view.View viewFlop, android.view.View viewFree, androidx.constraintlayout.widget.ConstraintLayout viewFuture, android.widget.TextView viewFuture1, androidx.recyclerview.widget.RecyclerView viewFuture2, android.widget.TextView viewGame, android.widget.TextView viewGoods, com.scwang.smart.refresh.layout.SmartRefreshLayout viewGroom3, androidx.constraintlayout.widget.ConstraintLayout viewHide, android.widget.TextView viewHigh, android.widget.TextView viewHot, android.widget.TextView viewIde, android.widget.TextView viewIn, android.widget.Button viewInputReset, android.widget.TextView viewInputText, androidx.constraintlayout.utils.widget.ImageFilterView viewParth, androidx.constraintlayout.widget.ConstraintLayout viewPath, android.widget.LinearLayout viewPath3, android.widget.ImageView viewRoot3) {
        // _localFieldCount is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.BondLadderN = BondLadderN;
        this.BondLadderN10 = BondLadderN10;
        this.BondLadderN12 = BondLadderN12;
        this.BondLadderN2 = BondLadderN2;
        this.BondLadderN4 = BondLadderN4;
        this.BondLadderN5 = BondLadderN5;
        this.BondLadderN6 = BondLadderN6;
        this.BondLadderN7 = BondLadderN7;
        this.BondLadderN9 = BondLadderN9;
        this.BondLadderNV22 = BondLadderNV22;
        this.BondLadderNV6 = BondLadderNV6;
        this.LinearLayout3 = LinearLayout3;
        this.aboveTemperTextView28 = aboveTemperTextView28;
        this.button6 = button6;
        this.constraintLayout21 = constraintLayout21;
        this.endTime = endTime;
        this.nestedScrollView4 = nestedScrollView4;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView4 = textView4;
        this.textView45 = textView45;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.view13 = view13;
        this.view22 = view22;
        this.view36 = view36;
        this.view4 = view4;
        this.view6 = view6;
        this.view8 = view8;
        this.view9 = view9;
        this.view9Layout = view9Layout;
        this.viewCard = viewCard;
        this.viewCarte = viewCarte;
        this.viewCat = viewCat;
        this.viewCity = viewCity;
        this.viewCount = viewCount;
        this.viewCount1 = viewCount1;
        this.viewCount2 = viewCount2;
        this.viewCoupon = viewCoupon;
        this.viewCovid = viewCovid;
        this.viewCovid19 = viewCovid19;
        this.viewCovid2 = viewCovid2;
        this.viewFan = viewFan;
        this.viewFire = viewFire;
        this.viewFlash = viewFlash;
        this.viewFile = viewFile;
        this.viewFlop = viewFlop;
        this.viewFree = viewFree;
        this.viewFuture = viewFuture;
        this.viewFuture1 = viewFuture1;
        this.viewFuture2 = viewFuture2;
        this.viewGame = viewGame;
        this.viewGoods = viewGoods;
        this.viewGroom3 = viewGroom3;
        this.viewHide = viewHide;
        this.viewHigh = viewHigh;
        this.viewHot = viewHot;
        this.viewIde = viewIde;
        this.viewIn = viewIn;
        this.viewInputReset = viewInputReset;
        this.viewInputText = viewInputText;
        this.viewParth = viewParth;
        this.viewPath = viewPath;
        this.viewPath3 = viewPath3;
        this.viewRoot3 = viewRoot3;
    }

}
