/*
 * Declares the view references for a list-style layout: an icon and title, five ConstraintLayout
 * containers, four numbered images, eight numbered texts, a RecyclerView, a LinearLayout, an
 * action button and a footer text. All fields are final and assigned once in the constructor,
 * whose parameter order a subclass must follow.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView imageIcon;
    public final LinearLayout linearContainer;
    public final Button actionButton;
    public final TextView footerText;

    public final ConstraintLayout container;
    public final ConstraintLayout container2;
    public final ConstraintLayout container3;
    public final ConstraintLayout container4;
    public final ConstraintLayout container5;
    public final RecyclerView listView;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final TextView titleText;

    /**
     * Parameter names add a trailing 2 to the field stem: container2 fills container, container22
     * fills container2, image22 fills image2 and text22 fills text2. By contrast, container4,
     * container5 and text9 have no suffix and fill the field with the same name. Swapping two
     * arguments of the same type compiles but wires the wrong view.
     */
    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageIcon2, TextView titleText2, ConstraintLayout container2, ImageView image22, TextView text22, ConstraintLayout container22, ImageView image32, TextView text32, TextView text42, ConstraintLayout container32, ImageView image42, TextView text52, TextView text62, ImageView image52, RecyclerView listView2, Button actionButton2, ConstraintLayout container4, LinearLayout linearContainer2, TextView text72, ConstraintLayout container5, TextView footerText2, TextView text82, TextView text9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon2;
        this.titleText = titleText2;
        this.container = container2;
        this.image2 = image22;
        this.text2 = text22;
        this.container2 = container22;
        this.image3 = image32;
        this.text3 = text32;
        this.text4 = text42;
        this.container3 = container32;
        this.image4 = image42;
        this.text5 = text52;
        this.text6 = text62;
        this.image5 = image52;
        this.listView = listView2;
        this.actionButton = actionButton2;
        this.container4 = container4;
        this.linearContainer = linearContainer2;
        this.text7 = text72;
        this.container5 = container5;
        this.footerText = footerText2;
        this.text8 = text82;
        this.text9 = text9;
    }
}
