/*
 * A controller overlay for the doikki VideoView, used as an IControlComponent; the player hands it
 * a ControlWrapper through attach. Play-state callbacks switch the thumbnail, play button and seek
 * bar, and a loading flag mutes PLAYING and PAUSED until buffering or preparing ends. During
 * playback the player calls setProgress, which moves the seek bar and the time text. Dragging the
 * seek bar stops those updates, shows a preview time, seeks on release and then resumes them. A
 * tap that stays within the touch slop becomes performClick, which toggles play through
 * onPlayClicked.
 */
package com.quavovik.preview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.quavovik.preview.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class PreviewVideoView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    /**
     * Null until attach runs, so every method that uses it needs attach to have happened first.
     */
    public ControlWrapper controlWrapper;

    public ImageView thumbView;
    public ImageView playButton;
    public RelativeLayout closeView;
    public TextView durationText;
    public SeekBar seekBar;
    public TextView totalTimeText;
    public TextView currentTimeText;

    /**
     * True from onStartTrackingTouch to onStopTrackingTouch; setProgress returns early meanwhile,
     * so player updates do not move the thumb under the user's finger.
     */
    public boolean seeking;
    /**
     * Set by PREPARING or BUFFERING and cleared by PREPARED or BUFFERED; while it is set, PLAYING
     * and PAUSED are ignored.
     */
    public boolean loading;
    /**
     * The formatted length, cached at each PLAYING state and reused in the drag preview text.
     */
    public String totalDuration;
    public int touchSlop;
    public int downX;
    public int downY;

    public PreviewVideoView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public PreviewVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public PreviewVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.preview_video_controller, this, true);
        thumbView = findViewById(R.id.preview_video_controller_thumb);
        playButton = findViewById(R.id.preview_video_controller_btn);
        closeView = findViewById(R.id.preview_video_controller_close);
        durationText = findViewById(R.id.preview_video_controller_duration);
        totalTimeText = findViewById(R.id.preview_video_controller_total);
        currentTimeText = findViewById(R.id.preview_video_controller_current);
        seekBar = findViewById(R.id.preview_video_controller_seek);
        seekBar.setOnSeekBarChangeListener(this);
        BarUtils.addMarginTopEqualStatusBarHeight(closeView);

        // Fired through performClick from onTouchEvent when a touch ends within the slop.
        setOnClickListener(this::onPlayClicked);
        // The touch slop in pixels, used by onTouchEvent to tell a tap from a drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    public final void onPlayClicked(View view) {
        this.controlWrapper.togglePlay();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + hashCode());
                thumbView.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                if (loading) {
                    return;
                }
                L.e("STATE_PLAYING " + hashCode());
                // Hides the thumbnail and play button, caches the duration text, and starts the
                // periodic updates that arrive in setProgress.
                thumbView.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);
                totalDuration = PlayerUtils.stringForTime((int) controlWrapper.getDuration());
                totalTimeText.setText(totalDuration);
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                if (loading) {
                    return;
                }
                L.e("STATE_PAUSED " + hashCode());
                thumbView.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_BUFFERING:
            // Both loading states hide the seek bar so the user cannot drag it while the position
            // is unsettled.
            case VideoView.STATE_PREPARING:
                loading = true;
                seekBar.setVisibility(INVISIBLE);
                break;
            case VideoView.STATE_BUFFERED:
            case VideoView.STATE_PREPARED:
                loading = false;
                seekBar.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_ERROR:
                // Only shows a toast; the thumbnail and play button stay as they were.
                L.e("STATE_ERROR " + hashCode());
                ToastUtils.showShort(R.string.dkplayer_error_message);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {
        if (seeking) return;
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Computed in double so the fraction does not truncate to 0. For example, position
                // 30000 of 120000 with a max of 1000 gives 0.25 × 1000 = 250.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                currentTimeText.setText(PlayerUtils.stringForTime(position));
            } else {
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            // From 95 percent up, the bar is filled to max outright; below that, percent × 10 is
            // used, which spans the whole bar only when max is 1000 (for example, 50 → 500).
            if (percent >= 95) { //解决缓冲进度不能100%问题
                seekBar.setSecondaryProgress(seekBar.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
            }
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for both user and programmatic changes, since fromUser is not checked. Long
        // arithmetic keeps duration × progress from overflowing an int. For example, 120000 × 250
        // / 1000 = 30000 ms.
        long newPosition = (controlWrapper.getDuration() * progress) / this.seekBar.getMax();
        String time = PlayerUtils.stringForTime((int) newPosition);
        durationText.setText(time + " / " + totalDuration);
        currentTimeText.setText(time);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
        durationText.setVisibility(VISIBLE);
        // Stops the player's progress callbacks so they cannot fight the drag.
        controlWrapper.stopProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Uses the same scaling as onProgressChanged, seeks, and only then restarts the progress
        // updates.
        long newPosition = (controlWrapper.getDuration() * seekBar.getProgress()) / this.seekBar.getMax();
        controlWrapper.seekTo(newPosition);
        seeking = false;
        durationText.setVisibility(INVISIBLE);
        controlWrapper.startProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // Returns true on down so this view receives the rest of the gesture.
                return true;
            case MotionEvent.ACTION_UP:
                final int moveX = (int) event.getX();
                final int moveY = (int) event.getY();
                // A tap only when movement on both axes stays under touchSlop; a longer move is
                // treated as a drag and does not toggle play.
                if (Math.abs(moveX - downX) < touchSlop && Math.abs(moveY - downY) < touchSlop) {
                    performClick();
                }
        }
        // Every action other than down, including an up that counts as a tap, reports false.
        return false;
    }

}
