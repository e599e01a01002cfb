/*
 * Declares an abstract ViewDataBinding holding 28 plain View references for a placeholder layout.
 * The constructor is protected. It sends the component, root and local field count to
 * ViewDataBinding, then copies each of the 28 View arguments into the field of the same name.
 * Nothing here reads, shows or hides the views.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the 28 placeholder views of the search-store skeleton layout. Parameters come in the
 * sorted order of the field names (so iv10..iv19 sit between iv1 and iv2).
 */
public abstract class AbstractSkeletonHomeSearchStoreBinding extends ViewDataBinding {

    /**
     * All 28 fields share the type View, so the compiler cannot catch two swapped arguments; only
     * position decides which placeholder lands in which field.
     */
    @NonNull
    public final View skeletonHomeSearchStoreIv1;

    @NonNull
    public final View skeletonHomeSearchStoreIv10;

    @NonNull
    public final View skeletonHomeSearchStoreIv11;

    @NonNull
    public final View skeletonHomeSearchStoreIv12;

    @NonNull
    public final View skeletonHomeSearchStoreIv13;

    @NonNull
    public final View skeletonHomeSearchStoreIv14;

    @NonNull
    public final View skeletonHomeSearchStoreIv15;

    @NonNull
    public final View skeletonHomeSearchStoreIv16;

    @NonNull
    public final View skeletonHomeSearchStoreIv17;

    @NonNull
    public final View skeletonHomeSearchStoreIv18;

    @NonNull
    public final View skeletonHomeSearchStoreIv19;

    /**
     * Iv2 comes twelfth, after Iv1 and Iv10 to Iv19, because of the text sort. A caller that
     * passes views numbered 1 to 28 in counting order would fill the wrong fields.
     */
    @NonNull
    public final View skeletonHomeSearchStoreIv2;

    @NonNull
    public final View skeletonHomeSearchStoreIv20;

    @NonNull
    public final View skeletonHomeSearchStoreIv21;

    @NonNull
    public final View skeletonHomeSearchStoreIv22;

    @NonNull
    public final View skeletonHomeSearchStoreIv23;

    @NonNull
    public final View skeletonHomeSearchStoreIv24;

    @NonNull
    public final View skeletonHomeSearchStoreIv25;

    @NonNull
    public final View skeletonHomeSearchStoreIv26;

    @NonNull
    public final View skeletonHomeSearchStoreIv27;

    /**
     * Iv28 is followed by Iv3, so Iv3 to Iv9 take the last seven positions, 22nd to 28th.
     */
    @NonNull
    public final View skeletonHomeSearchStoreIv28;

    @NonNull
    public final View skeletonHomeSearchStoreIv3;

    @NonNull
    public final View skeletonHomeSearchStoreIv4;

    @NonNull
    public final View skeletonHomeSearchStoreIv5;

    @NonNull
    public final View skeletonHomeSearchStoreIv6;

    @NonNull
    public final View skeletonHomeSearchStoreIv7;

    @NonNull
    public final View skeletonHomeSearchStoreIv8;

    @NonNull
    public final View skeletonHomeSearchStoreIv9;

    /**
     * Being protected, this constructor is reachable only from subclasses and this package. It
     * takes 31 parameters: three base values, then 28 views.
     */
    protected AbstractSkeletonHomeSearchStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View skeletonHomeSearchStoreIv1
            , View skeletonHomeSearchStoreIv10
            , View skeletonHomeSearchStoreIv11
            , View skeletonHomeSearchStoreIv12
            , View skeletonHomeSearchStoreIv13
            , View skeletonHomeSearchStoreIv14
            , View skeletonHomeSearchStoreIv15
            , View skeletonHomeSearchStoreIv16
            , View skeletonHomeSearchStoreIv17
            , View skeletonHomeSearchStoreIv18
            , View skeletonHomeSearchStoreIv19
            , View skeletonHomeSearchStoreIv2
            , View skeletonHomeSearchStoreIv20
            , View skeletonHomeSearchStoreIv21
            , View skeletonHomeSearchStoreIv22
            , View skeletonHomeSearchStoreIv23
            , View skeletonHomeSearchStoreIv24
            , View skeletonHomeSearchStoreIv25
            , View skeletonHomeSearchStoreIv26
            , View skeletonHomeSearchStoreIv27
            , View skeletonHomeSearchStoreIv28
            , View skeletonHomeSearchStoreIv3
            , View skeletonHomeSearchStoreIv4
            , View skeletonHomeSearchStoreIv5
            , View skeletonHomeSearchStoreIv6
            , View skeletonHomeSearchStoreIv7
            , View skeletonHomeSearchStoreIv8
            , View skeletonHomeSearchStoreIv9
    ) {
        // The base setup runs before any field is assigned, as Java requires, so every placeholder
        // field is still unset while ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        // The @NonNull on the fields is not enforced here; a null argument is stored as it is.
        this.skeletonHomeSearchStoreIv1 = skeletonHomeSearchStoreIv1;
        this.skeletonHomeSearchStoreIv10 = skeletonHomeSearchStoreIv10;
        this.skeletonHomeSearchStoreIv11 = skeletonHomeSearchStoreIv11;
        this.skeletonHomeSearchStoreIv12 = skeletonHomeSearchStoreIv12;
        this.skeletonHomeSearchStoreIv13 = skeletonHomeSearchStoreIv13;
        this.skeletonHomeSearchStoreIv14 = skeletonHomeSearchStoreIv14;
        this.skeletonHomeSearchStoreIv15 = skeletonHomeSearchStoreIv15;
        this.skeletonHomeSearchStoreIv16 = skeletonHomeSearchStoreIv16;
        this.skeletonHomeSearchStoreIv17 = skeletonHomeSearchStoreIv17;
        this.skeletonHomeSearchStoreIv18 = skeletonHomeSearchStoreIv18;
        this.skeletonHomeSearchStoreIv19 = skeletonHomeSearchStoreIv19;
        this.skeletonHomeSearchStoreIv2 = skeletonHomeSearchStoreIv2;
        this.skeletonHomeSearchStoreIv20 = skeletonHomeSearchStoreIv20;
        this.skeletonHomeSearchStoreIv21 = skeletonHomeSearchStoreIv21;
        this.skeletonHomeSearchStoreIv22 = skeletonHomeSearchStoreIv22;
        this.skeletonHomeSearchStoreIv23 = skeletonHomeSearchStoreIv23;
        this.skeletonHomeSearchStoreIv24 = skeletonHomeSearchStoreIv24;
        this.skeletonHomeSearchStoreIv25 = skeletonHomeSearchStoreIv25;
        this.skeletonHomeSearchStoreIv26 = skeletonHomeSearchStoreIv26;
        this.skeletonHomeSearchStoreIv27 = skeletonHomeSearchStoreIv27;
        this.skeletonHomeSearchStoreIv28 = skeletonHomeSearchStoreIv28;
        this.skeletonHomeSearchStoreIv3 = skeletonHomeSearchStoreIv3;
        this.skeletonHomeSearchStoreIv4 = skeletonHomeSearchStoreIv4;
        this.skeletonHomeSearchStoreIv5 = skeletonHomeSearchStoreIv5;
        this.skeletonHomeSearchStoreIv6 = skeletonHomeSearchStoreIv6;
        this.skeletonHomeSearchStoreIv7 = skeletonHomeSearchStoreIv7;
        this.skeletonHomeSearchStoreIv8 = skeletonHomeSearchStoreIv8;
        // Iv9 is the last parameter and the last assignment, matching the sorted field list.
        // Keeping each placeholder's field, parameter and assignment at the same sorted spot lets
        // the three lists be checked side by side.
        this.skeletonHomeSearchStoreIv9 = skeletonHomeSearchStoreIv9;
    }
}
