/*
 * Holds the views of a recommend screen — a title bar, a progress block with its bar and labels,
 * and a frame container — as final fields. A subclass passes all nine views to the constructor.
 * Several neighbouring parameters share a type, so the subclass's casts must follow this parameter
 * order exactly.
 */
package app.group.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RecommendBaseBinding extends ViewDataBinding {

    public final LinearLayout backButton;
    public final FrameLayout frameLayout;
    public final ProgressBar progressBar;
    public final ConstraintLayout progressCl;
    public final TextView progressLabel1;
    public final TextView progressLabel2;
    public final TextView progressTv;
    public final TextView titleCenter;
    public final ConstraintLayout titleCl;

    public RecommendBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backButton, FrameLayout frameLayout, ProgressBar progressBar
        , ConstraintLayout progressCl, TextView progressLabel1, TextView progressLabel2
        , TextView progressTv, TextView titleCenter, ConstraintLayout titleCl
    ) {
        // _localFieldCount sizes ViewDataBinding's tracking of observed fields; RecommendBinding
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.progressCl = progressCl;
        this.progressLabel1 = progressLabel1;
        this.progressLabel2 = progressLabel2;
        this.progressTv = progressTv;
        this.titleCenter = titleCenter;
        this.titleCl = titleCl;
    }
}
