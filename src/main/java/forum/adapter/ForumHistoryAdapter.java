/*
 * Shows history strings through SearchHistoryAdapter. Each entry is inflated from a forum history
 * layout and has its text set, and taps and long presses are forwarded as positions to an optional
 * listener.
 */
package forum.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavovik.base.widget.custom.search_history.SearchHistoryAdapter;
import com.quavovik.forum.R;

public class ForumHistoryAdapter extends SearchHistoryAdapter {

    public OnHistoryActionListener listener;

    public ForumHistoryAdapter(OnHistoryActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(ViewGroup parent, Object item, int position) {
        return inflateView(parent, (String) item, position);
    }

    @Override
    public void bindView(View view, Object item, int position) {
        // The String cast makes overload resolution pick the String bindView below rather than
        // recurse into this one. A non-String item throws ClassCastException.
        bindView(view, (String) item, position);
    }

    public View inflateView(ViewGroup parent, String item, final int position) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params here. The item and position are not used.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_forum_history, null);
    }

    public void bindView(View view, String item, final int position) {
        TextView tv = view.findViewById(R.id.adapter_forum_history_tv);
        tv.setText(item);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is read at click time, so reassigning the public field later redirects
                // clicks. position, by contrast, is fixed when the view is bound.
                if (listener != null) listener.onItemClick(position);
            }
        });

        tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) listener.onItemLongClick(position);
                // Returning true consumes the long press, so lifting the finger afterwards
                // does not also deliver onItemClick.
                return true;
            }
        });
    }

    public interface OnHistoryActionListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }
}
