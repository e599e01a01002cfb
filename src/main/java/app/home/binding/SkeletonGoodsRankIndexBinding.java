/*
 * Declares the abstract holder for the goods rank skeleton placeholders: twenty-three final view
 * references, twenty-one typed as plain View and two as ConstraintLayout. A subclass looks the
 * views up and hands them to the single constructor. That constructor passes its first three
 * arguments to ViewDataBinding and then stores each view in the field of the same name. Nothing
 * else in the class reads or changes the fields after construction.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the placeholder views of the goods rank skeleton layout. Parameters come in the sorted
 * order of the field names (so v10 sits between v1 and v2).
 */
public abstract class SkeletonGoodsRankIndexBinding extends ViewDataBinding {

    /**
     * The alliance order series holds only v6, v7 and v8, and its prefix sorts it ahead of every
     * goods rank field.
     */
    @NonNull
    public final View adapterAllianceOrderSkeletonV6;

    @NonNull
    public final View adapterAllianceOrderSkeletonV7;

    @NonNull
    public final View adapterAllianceOrderSkeletonV8;

    /**
     * The index series runs v1 to v5 and v9 to v13 and has no v6 to v8.
     */
    @NonNull
    public final View adapterGoodsRankIndexSkeletonV1;

    @NonNull
    public final View adapterGoodsRankIndexSkeletonV10;

    @NonNull
    public final View adapterGoodsRankIndexSkeletonV11;

    @NonNull
    public final View adapterGoodsRankIndexSkeletonV12;

    @NonNull
    public final View adapterGoodsRankIndexSkeletonV13;

    @NonNull
    public final View adapterGoodsRankIndexSkeletonV2;

    @NonNull
    public final View adapterGoodsRankIndexSkeletonV3;

    @NonNull
    public final View adapterGoodsRankIndexSkeletonV4;

    @NonNull
    public final View adapterGoodsRankIndexSkeletonV5;

    @NonNull
    public final View adapterGoodsRankIndexSkeletonV9;

    @NonNull
    public final View adapterGoodsRankSkeletonV1;

    /**
     * This is one of only two ConstraintLayout fields. SkeletonGoodsRankIndexBindingImpl fills it
     * from slot 18 with a checked cast, so another view type in the layout fails at construction
     * with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout adapterGoodsRankSkeletonV10;

    @NonNull
    public final View adapterGoodsRankSkeletonV2;

    @NonNull
    public final View adapterGoodsRankSkeletonV3;

    @NonNull
    public final View adapterGoodsRankSkeletonV4;

    @NonNull
    public final View adapterGoodsRankSkeletonV5;

    @NonNull
    public final View adapterGoodsRankSkeletonV6;

    @NonNull
    public final View adapterGoodsRankSkeletonV7;

    @NonNull
    public final View adapterGoodsRankSkeletonV8;

    /**
     * This is the other ConstraintLayout field, filled from slot 9 of the binding array.
     */
    @NonNull
    public final ConstraintLayout adapterGoodsRankSkeletonV9;

    /**
     * The constructor is protected, so only a subclass builds this object.
     * SkeletonGoodsRankIndexBindingImpl passes 0 for _localFieldCount because it observes no
     * fields. Twenty-one parameters share the View type, so swapping two of them still compiles
     * and stores a placeholder under the wrong name.
     */
    protected SkeletonGoodsRankIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View adapterAllianceOrderSkeletonV6
            , View adapterAllianceOrderSkeletonV7
            , View adapterAllianceOrderSkeletonV8
            , View adapterGoodsRankIndexSkeletonV1
            , View adapterGoodsRankIndexSkeletonV10
            , View adapterGoodsRankIndexSkeletonV11
            , View adapterGoodsRankIndexSkeletonV12
            , View adapterGoodsRankIndexSkeletonV13
            , View adapterGoodsRankIndexSkeletonV2
            , View adapterGoodsRankIndexSkeletonV3
            , View adapterGoodsRankIndexSkeletonV4
            , View adapterGoodsRankIndexSkeletonV5
            , View adapterGoodsRankIndexSkeletonV9
            , View adapterGoodsRankSkeletonV1
            , ConstraintLayout adapterGoodsRankSkeletonV10
            , View adapterGoodsRankSkeletonV2
            , View adapterGoodsRankSkeletonV3
            , View adapterGoodsRankSkeletonV4
            , View adapterGoodsRankSkeletonV5
            , View adapterGoodsRankSkeletonV6
            , View adapterGoodsRankSkeletonV7
            , View adapterGoodsRankSkeletonV8
            , ConstraintLayout adapterGoodsRankSkeletonV9
    ) {
        // The base constructor runs first, with the component, the root and the observed-field
        // count; the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once from the parameter of the same name, and
        // leaving one out would not compile.
        this.adapterAllianceOrderSkeletonV6 = adapterAllianceOrderSkeletonV6;
        this.adapterAllianceOrderSkeletonV7 = adapterAllianceOrderSkeletonV7;
        this.adapterAllianceOrderSkeletonV8 = adapterAllianceOrderSkeletonV8;
        this.adapterGoodsRankIndexSkeletonV1 = adapterGoodsRankIndexSkeletonV1;
        this.adapterGoodsRankIndexSkeletonV10 = adapterGoodsRankIndexSkeletonV10;
        this.adapterGoodsRankIndexSkeletonV11 = adapterGoodsRankIndexSkeletonV11;
        this.adapterGoodsRankIndexSkeletonV12 = adapterGoodsRankIndexSkeletonV12;
        this.adapterGoodsRankIndexSkeletonV13 = adapterGoodsRankIndexSkeletonV13;
        this.adapterGoodsRankIndexSkeletonV2 = adapterGoodsRankIndexSkeletonV2;
        this.adapterGoodsRankIndexSkeletonV3 = adapterGoodsRankIndexSkeletonV3;
        this.adapterGoodsRankIndexSkeletonV4 = adapterGoodsRankIndexSkeletonV4;
        this.adapterGoodsRankIndexSkeletonV5 = adapterGoodsRankIndexSkeletonV5;
        this.adapterGoodsRankIndexSkeletonV9 = adapterGoodsRankIndexSkeletonV9;
        this.adapterGoodsRankSkeletonV1 = adapterGoodsRankSkeletonV1;
        this.adapterGoodsRankSkeletonV10 = adapterGoodsRankSkeletonV10;
        this.adapterGoodsRankSkeletonV2 = adapterGoodsRankSkeletonV2;
        this.adapterGoodsRankSkeletonV3 = adapterGoodsRankSkeletonV3;
        this.adapterGoodsRankSkeletonV4 = adapterGoodsRankSkeletonV4;
        this.adapterGoodsRankSkeletonV5 = adapterGoodsRankSkeletonV5;
        this.adapterGoodsRankSkeletonV6 = adapterGoodsRankSkeletonV6;
        this.adapterGoodsRankSkeletonV7 = adapterGoodsRankSkeletonV7;
        this.adapterGoodsRankSkeletonV8 = adapterGoodsRankSkeletonV8;
        this.adapterGoodsRankSkeletonV9 = adapterGoodsRankSkeletonV9;
    }
}
