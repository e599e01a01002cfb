/*
 * Holds the eleven placeholder views of a skeleton layout as public final fields, so callers reach
 * them without looking views up by id. A subclass finds the views and passes them in once through
 * the constructor. The parameters run in the lexical order of the names (v1, v10, v11, v2 … v9),
 * not in numeric order.
 */
package app.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAllianceOrderSkeletonBinding extends ViewDataBinding {

    
    public final View skeletonV1;
    
    
    public final View skeletonV10;
    
    
    public final View skeletonV11;
    
    
    public final View skeletonV2;
    
    
    public final View skeletonV3;
    
    
    public final View skeletonV4;
    
    
    public final View skeletonV5;
    
    
    public final View skeletonV6;
    
    
    public final View skeletonV7;
    
    
    public final View skeletonV8;
    
    
    public final View skeletonV9;
    
/**
 * Each argument is stored in the field of the same name. Because every parameter is a plain View,
 * passing views in numeric order still compiles but misplaces them. For example, the second
 * argument lands in skeletonV10, not skeletonV2.
 */
public AbstractAllianceOrderSkeletonBinding(Object bindingComponent, View root, int localFieldCount
        , View skeletonV1
        , View skeletonV10
        , View skeletonV11
        , View skeletonV2
        , View skeletonV3
        , View skeletonV4
        , View skeletonV5
        , View skeletonV6
        , View skeletonV7
        , View skeletonV8
        , View skeletonV9
        ) {
    super(bindingComponent, root, localFieldCount);
        this.skeletonV1 = skeletonV1;
        this.skeletonV10 = skeletonV10;
        this.skeletonV11 = skeletonV11;
        this.skeletonV2 = skeletonV2;
        this.skeletonV3 = skeletonV3;
        this.skeletonV4 = skeletonV4;
        this.skeletonV5 = skeletonV5;
        this.skeletonV6 = skeletonV6;
        this.skeletonV7 = skeletonV7;
        this.skeletonV8 = skeletonV8;
        this.skeletonV9 = skeletonV9;
    }
}
