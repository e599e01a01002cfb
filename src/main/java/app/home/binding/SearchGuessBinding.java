/*
 * Holds the guess-text TextView of one entry as a final field, assigned once from the view a
 * subclass passes in.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchGuessBinding extends ViewDataBinding {

    public final TextView guessTextTv;

    public SearchGuessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView guessTextTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guessTextTv = guessTextTv;
    }

}
