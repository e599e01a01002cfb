/*
 * Holds final references to the fifty-three views of a search panel layout. These include a
 * NestedScrollView, ConstraintLayout sections named brand, category, content and footer, four
 * ExpandConstrainLayout fields, five SearchListView fields, four icon ImageViews, five EditText
 * fields including priceEdit, an item grid, a RecyclerView, and many plain text, divider and
 * layout views. A concrete binding subclass hands all of them over in one long positional
 * constructor call, and the references never change afterwards.
 */
package app.look;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quavovik.base.widget.custom.layout.ExpandConstrainLayout;
import com.quavovik.base.widget.custom.recyclerview.GridRecyclerView;
import com.quavovik.look.views.SearchListView;

public abstract class AbstractLookSearchPanelBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The ExpandConstrainLayout, icon and SearchListView fields are numbered separately, so equal
     * suffixes need not mark views that are passed together.
     */
    public final ExpandConstrainLayout expandLayout;
    public final ExpandConstrainLayout expandLayout2;
    public final ExpandConstrainLayout expandLayout3;
    public final ExpandConstrainLayout expandLayout4;
    /**
     * There are five EditText fields: editText2 to editText4, priceEdit and searchEdit. Because
     * they share a type, the constructor cannot catch a swapped pair.
     */
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText priceEdit;
    public final EditText searchEdit;
    public final TextView footerText;
    public final GridRecyclerView itemGrid;
    public final ImageView iconImage;
    public final ImageView iconImage2;
    public final ImageView iconImage3;
    public final ImageView iconImage4;
    /**
     * There are fifteen ConstraintLayout fields, from brandLayout through rootLayout; layout3 to
     * layout9 and layoutA to layoutC differ only by a sequence suffix.
     */
    public final ConstraintLayout brandLayout;
    public final ConstraintLayout categoryLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout layout3;
    public final ConstraintLayout layout4;
    public final ConstraintLayout layout5;
    public final ConstraintLayout layout6;
    public final ConstraintLayout layout7;
    public final ConstraintLayout layout8;
    public final ConstraintLayout layout9;
    public final ConstraintLayout layoutA;
    public final ConstraintLayout layoutB;
    public final ConstraintLayout layoutC;
    public final ConstraintLayout rootLayout;
    /**
     * dividerView3 is the last constructor parameter, after titleText, although its field is
     * declared with the other dividers.
     */
    public final View dividerView;
    public final View dividerView2;
    public final View dividerView3;
    public final TextView hintText;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerList;
    public final SearchListView searchList;
    public final SearchListView searchList2;
    public final SearchListView searchList3;
    public final SearchListView searchList4;
    public final SearchListView searchList5;
    public final TextView subtitleText;
    /**
     * The ten numbered TextView fields, textView2 to textView11, are declared in string order, so
     * textView10 and textView11 come before textView2.
     */
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView titleText;

    /**
     * Parameter order differs from field order and places views side by side: each
     * ExpandConstrainLayout is followed by a SearchListView and an icon. searchList4 stands alone,
     * and expandLayout4 sits next to searchList5 and iconImage4. With fifteen ConstraintLayout,
     * thirteen TextView and five EditText parameters, a misplaced argument of the same type
     * compiles silently, so any change here must move the matching argument in the subclass call.
     */
    public AbstractLookSearchPanelBinding(Object bindingComponent, View root, int localFieldCount,
        ConstraintLayout brandLayout,
        ExpandConstrainLayout expandLayout,
        SearchListView searchList,
        ImageView iconImage,
        TextView footerText,
        ConstraintLayout categoryLayout,
        TextView hintText,
        ConstraintLayout contentLayout,
        ConstraintLayout footerLayout,
        ExpandConstrainLayout expandLayout2,
        SearchListView searchList2,
        ImageView iconImage2,
        TextView subtitleText,
        ConstraintLayout layout3,
        TextView textView2,
        ConstraintLayout layout4,
        ConstraintLayout layout5,
        EditText editText2,
        EditText editText3,
        View dividerView,
        TextView textView3,
        GridRecyclerView itemGrid,
        RecyclerView recyclerList,
        NestedScrollView scrollView,
        TextView textView4,
        ConstraintLayout layout6,
        EditText editText4,
        EditText priceEdit,
        View dividerView2,
        TextView textView5,
        TextView textView6,
        ConstraintLayout layout7,
        ConstraintLayout layout8,
        ExpandConstrainLayout expandLayout3,
        SearchListView searchList3,
        ImageView iconImage3,
        TextView textView7,
        ConstraintLayout layout9,
        TextView textView8,
        ConstraintLayout layoutA,
        SearchListView searchList4,
        TextView textView9,
        ConstraintLayout layoutB,
        EditText searchEdit,
        TextView textView10,
        ConstraintLayout layoutC,
        ExpandConstrainLayout expandLayout4,
        SearchListView searchList5,
        ImageView iconImage4,
        TextView textView11,
        ConstraintLayout rootLayout,
        TextView titleText,
        View dividerView3) {
        // localFieldCount passes straight to the library base class, which sizes its table of
        // observed fields from it.
        super(bindingComponent, root, localFieldCount);
        // Assignments run in field order, not parameter order; because every field is final, the
        // compiler rejects a constructor that leaves one unassigned or assigns one twice.
        this.expandLayout = expandLayout;
        this.expandLayout2 = expandLayout2;
        this.expandLayout3 = expandLayout3;
        this.expandLayout4 = expandLayout4;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.priceEdit = priceEdit;
        this.searchEdit = searchEdit;
        this.footerText = footerText;
        this.itemGrid = itemGrid;
        this.iconImage = iconImage;
        this.iconImage2 = iconImage2;
        this.iconImage3 = iconImage3;
        this.iconImage4 = iconImage4;
        this.brandLayout = brandLayout;
        this.categoryLayout = categoryLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.layout6 = layout6;
        this.layout7 = layout7;
        this.layout8 = layout8;
        this.layout9 = layout9;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.dividerView2 = dividerView2;
        this.dividerView3 = dividerView3;
        this.hintText = hintText;
        this.scrollView = scrollView;
        this.recyclerList = recyclerList;
        this.searchList = searchList;
        this.searchList2 = searchList2;
        this.searchList3 = searchList3;
        this.searchList4 = searchList4;
        this.searchList5 = searchList5;
        this.subtitleText = subtitleText;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.titleText = titleText;
    }
}
