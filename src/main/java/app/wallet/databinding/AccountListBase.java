/*
 * Abstract binding that keeps final references to six views: an add button, a close image, a
 * RecyclerView, title and subtitle texts, and the root ConstraintLayout. A subclass finds the
 * views and passes them in; this class only stores them.
 */
package app.wallet.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AccountListBase extends ViewDataBinding {
	public final Button addButton;
	public final ConstraintLayout rootLayout;
	public final ImageFilterView closeButton;
	public final RecyclerView recyclerView;
	public final TextView subTitle;
	public final TextView title;

	/**
	 * Each view argument is stored as given, and fieldCount is forwarded to ViewDataBinding as the
	 * number of observed fields.
	 */
	public AccountListBase(Object bindingComponent, View view, int fieldCount, Button addButton, ConstraintLayout rootLayout, ImageFilterView closeButton, RecyclerView recyclerView, TextView subTitle, TextView title) {
		super(bindingComponent, view, fieldCount);
		this.addButton = addButton;
		this.rootLayout = rootLayout;
		this.closeButton = closeButton;
		this.recyclerView = recyclerView;
		this.subTitle = subTitle;
		this.title = title;
	}
}
