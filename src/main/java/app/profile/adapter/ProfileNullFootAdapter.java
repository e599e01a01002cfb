/*
 * Binds a ProfilePostBean to a row inflated from the adapter_profile_null layout and makes the
 * whole foot layout clickable. onCreateViewHolder inflates the row and records the parent's
 * Context. The view holder looks up the foot layout once. onBindViewHolder then attaches a click
 * handler that reports the row to the ProfileActionCallback.
 */
package app.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.quavovik.profile.R;
import com.quavovik.profile.bean.ProfilePostBean;

import app.profile.callback.ProfileActionCallback;

public class ProfileNullFootAdapter extends ItemViewBinder<ProfilePostBean, ProfileNullFootAdapter.NullFootViewHolder> {

    public Context context;
    public long postUserId;
    public int displayMode;
    public ProfileActionCallback listener;

    public ProfileNullFootAdapter(int displayMode, long postUserId, ProfileActionCallback listener) {
        this.listener = listener;
        this.displayMode = displayMode;
        this.postUserId = postUserId;
    }

    @Override
    public NullFootViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The context comes from the parent each time a holder is created, so it belongs to the
        // hosting list and not to anything passed to the constructor.
        this.context = parent.getContext();
        return new NullFootViewHolder(inflater.inflate(R.layout.adapter_profile_null , parent , false));
    }

    @Override
    public void onBindViewHolder(final NullFootViewHolder holder, final ProfilePostBean t) {
        bindFootClick(holder, t);
    }

    public void bindFootClick(final NullFootViewHolder holder, final ProfilePostBean t) {
        holder.footLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so it reflects any
                // moves since binding; a null listener makes the tap do nothing.
                if (listener != null) {
                    listener.onPostShared(holder.getLayoutPosition() , t);
                }
            }
        });
    }

    public static class NullFootViewHolder extends RecyclerView.ViewHolder{
        public ConstraintLayout footLayout;
        public NullFootViewHolder(View itemView) {
            super(itemView);
            footLayout = itemView.findViewById(R.id.profile_item_foot_null_cl);
        }
    }
}
