/*
 * Draws a controller overlay for the doikki player, made of a thumbnail, play button, seek bar,
 * time text and loading indicator. The player reports states through onPlayStateChanged and
 * progress through setProgress. The ControlWrapper set by attach is used to toggle playback, to
 * seek, and to start or stop progress updates. isBuffering suppresses the playing and paused UI
 * changes while loading, and the seek bar shows only for videos longer than 60 seconds.
 * onProgressChanged derives the position from the bar and posts one VideoPlayEvent per prepared
 * playback once 2 seconds are reached, and getPlayDuration reports those numbers.
 */
package com.quavovik.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.quavovik.base.widget.loading.LoadingView;
import com.quavovik.home.R;
import com.quavovik.home.event.VideoPlayEvent;

import org.greenrobot.eventbus.EventBus;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class TMVideoView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {
    /**控制底层对象*/
    public ControlWrapper controlWrapper;
    public ImageView thumbImage;
    public ImageView playButton;
    public SeekBar seekBar;
    public TextView durationText;
    public LoadingView loadingView;

    /**
     * Total length in milliseconds, taken from the wrapper when playback starts.
     */
    public long duration;
    /**
     * Derived from the seek bar rather than read from the player, so it also follows user drags.
     */
    public long currentPosition;
    /**是否已发送播放事件*/
    public boolean isEventSent;
    /**
     * Cached so that each progress update formats only the current position.
     */
    public String formattedDuration;
    public int downX;
    public int downY;
    /**touch事件误触阈值*/
    public int touchSlop;
    /**用户拉动进度条标志*/
    public boolean userSeeking;
    /**
     * Set while preparing or buffering; STATE_PLAYING and STATE_PAUSED are ignored until a
     * prepared or buffered state clears it.
     */
    public boolean isBuffering;

    public TMVideoView(Context context) {
        super(context);
        initViews();
    }

    public TMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TMVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Attaches the inflated controls to this view, so the findViewById calls below search
        // them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tmvideo_controller, this, true);
        thumbImage = findViewById(R.id.controller_video_thumb);
        playButton = findViewById(R.id.controller_video_btn);
        durationText = findViewById(R.id.controller_video_duration);
        loadingView = findViewById(R.id.controller_video_load);
        seekBar = findViewById(R.id.controller_video_seek);

        seekBar.setOnSeekBarChangeListener(this);

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null until attach is called, so taps before that do nothing.
                if (controlWrapper != null) {
                    controlWrapper.togglePlay();
                }
            }
        });

        // The system's minimum movement for a drag, which onTouchEvent uses to tell a tap from a
        // swipe.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    public Long[] getPlayDuration() {
        Long[] result = new Long[] {duration, currentPosition};
        // Returns null until a play event has been posted for the current playback, so callers get
        // numbers only for plays that reached 2 seconds.
        return isEventSent ? result : null;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + hashCode());
                thumbImage.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                ToastUtils.showShort(R.string.dkplayer_error_message);
                break;
            case VideoView.STATE_PLAYING:
                // Treating playing as final while still buffering would hide the loading state too
                // early, so the state is skipped.
                if (isBuffering) {
                    return;
                }
                L.e("STATE_PLAYING " + hashCode());
                thumbImage.setVisibility(View.GONE);
                playButton.setVisibility(View.GONE);

                // A 45000 ms video hides the bar and a 90000 ms video shows it.
                if (controlWrapper != null) {
                    // 不超过60秒的视频隐藏进度条
                    seekBar.setVisibility(controlWrapper.getDuration() <= 60000 ?
                            View.INVISIBLE : View.VISIBLE);
                    duration = controlWrapper.getDuration();
                    formattedDuration = PlayerUtils.stringForTime((int) controlWrapper.getDuration());
                    // Starts the periodic setProgress calls that move the bar.
                    controlWrapper.startProgress();
                }
                break;
            case VideoView.STATE_PAUSED:
                if (isBuffering) {
                    return;
                }
                L.e("STATE_PAUSED " + hashCode());
                thumbImage.setVisibility(View.GONE);
                // Pausing shows the play button over the video without bringing back the
                // thumbnail.
                playButton.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_BUFFERED:
                // Reset once per prepared playback, so the play event can fire again for it.
                if (playState == VideoView.STATE_PREPARED) {
                    isEventSent = false;
                }
                isBuffering = false;
                loadingView.setVisibility(View.GONE);
                // Shows the bar again after buffering hid it, under the same 60-second rule.
                if (controlWrapper != null && controlWrapper.getDuration() > 60000) {
                    seekBar.setVisibility(View.VISIBLE);
                }
                break;
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                isBuffering = true;
                // The bar is hidden during loading whatever the video's length.
                seekBar.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    /**
     * @param duration 总时长
     * @param position 当前时长
     */
    @Override
    public void setProgress(int duration, int position) {
        // Skips player updates while the user drags, so the thumb is not pulled back.
        if (userSeeking) {
            return;
        }
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Scales to the bar: with a max of 1000, duration 120000 and position 30000 give
                // 250.
                int pos = (int) (1.0 * position / duration * seekBar.getMax());
                seekBar.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
            if (controlWrapper == null) {
                return;
            }
            int percent = controlWrapper.getBufferedPercentage();
            // percent × 10 fills a 0 to 1000 scale, so 40 percent gives 400; at 95 percent or more
            // the bar is filled to its max.
            if (percent >= 95) {
                seekBar.setSecondaryProgress(seekBar.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for player updates and user drags alike; duration 120000, progress 250 and max 1000
        // give 30000 ms, computed as a long so the product does not overflow an int.
        currentPosition = duration * progress / this.seekBar.getMax();
        durationText.setText(PlayerUtils.stringForTime((int) currentPosition)
                + " / " + formattedDuration);

        // 播放满2秒后发送一次播放事件
        if (!isEventSent && currentPosition >= 2000) {
            // fromUser is not checked, so dragging past 2 seconds also sends the event; the flag
            // blocks further events until STATE_PREPARED resets it.
            isEventSent = true;
            EventBus.getDefault().post(new VideoPlayEvent(duration, currentPosition, 0));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops periodic updates and shows the time text, so the label follows the thumb while
        // dragging.
        userSeeking = true;
        durationText.setVisibility(View.VISIBLE);
        if (controlWrapper != null) {
            controlWrapper.stopProgress();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (controlWrapper == null) {
            return;
        }
        // Converts the bar back to milliseconds, so progress 500 of 1000 on a 120000 ms video
        // seeks to 60000.
        long newPosition = controlWrapper.getDuration() * seekBar.getProgress()
                / this.seekBar.getMax();
        controlWrapper.seekTo(newPosition);
        // Progress updates resume only after the seek is issued, and the time text is hidden
        // again.
        userSeeking = false;
        durationText.setVisibility(View.INVISIBLE);
        controlWrapper.startProgress();
    }

    /**
     * 按下与抬起的位移小于误触阈值时视为点击
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN is consumed so that this view receives the matching UP.
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int mUpX = (int) ev.getX();
                int mUpY = (int) ev.getY();
                // Only a move smaller than touchSlop on both axes counts as a tap; performClick
                // then runs the click listener, which toggles playback.
                if (Math.abs(mUpX - downX) < touchSlop
                        && Math.abs(mUpY - downY) < touchSlop) {
                    performClick();
                }
                break;
        }
        // Every other event, including UP, is reported as unhandled.
        return false;
    }
}
