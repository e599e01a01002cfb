/*
 * Holds eight placeholder views, three alliance and five rank, as typed final fields for a
 * skeleton layout. Subclasses pass them in the constructor's order, alliance V6 to V8 first and
 * rank V1 to V5 after. The rest of the arguments go to ViewDataBinding unchanged.
 */
package app.home.binding;

import android.view.View;

public abstract class StoreRankSkeletonBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.view.View allianceSkeletonV6;
    public final android.view.View allianceSkeletonV7;
    public final android.view.View allianceSkeletonV8;
    public final android.view.View rankSkeletonV1;
    public final android.view.View rankSkeletonV2;
    public final android.view.View rankSkeletonV3;
    public final android.view.View rankSkeletonV4;
    public final android.view.View rankSkeletonV5;

    /**
     * All eight parameters are plain View, so a swapped pair still compiles; only the order of the
     * arguments decides which field receives which view.
     */
    public StoreRankSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View allianceSkeletonV6
        , android.view.View allianceSkeletonV7
        , android.view.View allianceSkeletonV8
        , android.view.View rankSkeletonV1
        , android.view.View rankSkeletonV2
        , android.view.View rankSkeletonV3
        , android.view.View rankSkeletonV4
        , android.view.View rankSkeletonV5
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allianceSkeletonV6 = allianceSkeletonV6;
        this.allianceSkeletonV7 = allianceSkeletonV7;
        this.allianceSkeletonV8 = allianceSkeletonV8;
        this.rankSkeletonV1 = rankSkeletonV1;
        this.rankSkeletonV2 = rankSkeletonV2;
        this.rankSkeletonV3 = rankSkeletonV3;
        this.rankSkeletonV4 = rankSkeletonV4;
        this.rankSkeletonV5 = rankSkeletonV5;
    }
}
