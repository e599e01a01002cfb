/*
 * Holds the views of the search list screen: a top bar with a back area, an edit text, a clear
 * image and a search button, plus a CoordinatorLayout with an AppBarLayout, a TabLayout, a content
 * frame and a floating action button. The generated subclass finds them and passes them to the
 * constructor, which stores them in final fields. Four getters return the back area, the edit
 * text, the search button and the button under longer names, and each returns the same object as
 * the matching field.
 */
package app.home.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class SearchListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final LinearLayout back;

    /**
     * Mapped from search_list_cdl, slot 7 in the subclass.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ImageView clear;

    /**
     * Mapped from search_list_et, slot 5.
     */
    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView searchButton;

    /**
     * A plain View mapped from search_list_status_view, slot 1 in the subclass.
     */
    @NonNull
    public final View statusView;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final ConstraintLayout topLayout;

    /**
     * The subclass fills these parameters in this order from slots 8, 3, 7, 6, 5, 11, 10, 4, 1, 9
     * and 2. Changing this list means changing that argument list with it.
     */
    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                @NonNull AppBarLayout appBar, @NonNull LinearLayout back,
                                @NonNull CoordinatorLayout coordinator, @NonNull ImageView clear,
                                @NonNull EditText searchEdit, @NonNull FloatingActionButton fab,
                                @NonNull FrameLayout frame, @NonNull TextView searchButton,
                                @NonNull View statusView, @NonNull TabLayout tab,
                                @NonNull ConstraintLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.back = back;
        this.coordinator = coordinator;
        this.clear = clear;
        this.searchEdit = searchEdit;
        this.fab = fab;
        this.frame = frame;
        this.searchButton = searchButton;
        this.statusView = statusView;
        this.tab = tab;
        this.topLayout = topLayout;
    }

    // The generated names SearchListActivity reads the views by.
    public LinearLayout getSearchListBack() { return back; }
    /**
     * Returns the searchEdit field itself, with no lookup.
     */
    public EditText getSearchListEt() { return searchEdit; }
    public TextView getSearchListSearchBtn() { return searchButton; }
    public FloatingActionButton getSearchListFab() { return fab; }
}
