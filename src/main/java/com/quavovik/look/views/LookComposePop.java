/*
 * Drop-down sort menu with two options, reported through the SortListener in the public listener
 * field. The first option gives sort field "sort" ascending and the second gives "brokerage_scale"
 * descending. The menu slides down from one height above when shown and back up when dismissed.
 */
package com.quavovik.look.views;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.quavovik.look.R;

import razerdp.basepopup.BasePopupWindow;

import app.look.PopLookComposeBinding;
public class LookComposePop extends BasePopupWindow implements View.OnClickListener {

    /**
     * Optional; when null, taps still recolor the options but no sort change is reported.
     */
    public SortListener listener;
    public PopLookComposeBinding binding;

    public interface SortListener {
        void onSortChanged(String sortField, String sortType);
    }

    @Override
    public Animation onCreateDismissAnimation() {

        // Moves from its own place to one full height above over 100 ms, half the 200 ms of the
        // show animation.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(100);

        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {

        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(200);

        return animation;
    }

    @Override
    public void onClick(View v) {
        // After a tap on either option, the tapped one shows #F65730 and the other shows #111111,
        // so only the current sort is highlighted.
        if (v.getId() == R.id.pop_look_compose_tv1) {
            binding.firstText.setTextColor(Color.parseColor("#F65730"));
            binding.secondText.setTextColor(Color.parseColor("#111111"));

            if (listener != null) {
                listener.onSortChanged("sort", "asc");
            }
        } else if (v.getId() == R.id.pop_look_compose_tv2) {
            binding.secondText.setTextColor(Color.parseColor("#F65730"));
            binding.firstText.setTextColor(Color.parseColor("#111111"));

            if (listener != null) {
                listener.onSortChanged("brokerage_scale", "desc");
            }
        }
    }

    protected LookComposePop() {
        super((android.content.Context) null, 0, 0);
    }
}
