/*
 * A player control overlay that draws a thumbnail, play button, loading view, seek bar and time
 * text over a video and reacts to player state changes. The ControlWrapper given through attach is
 * used by most callbacks, so attach must happen before playback events or touches arrive. Progress
 * from the player comes in through setProgress onto the seek bar, whose change callback derives
 * the position and posts a ProgressEvent once it reaches 2 s. getPlayDuration exposes duration and
 * position only after that point. A tap found in onTouchEvent calls performClick, which toggles
 * playback.
 */
package com.quavovik.home.video.views;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.quavovik.base.widget.loading.LoadingView;
import com.quavovik.home.R;

import event.ProgressEvent;

import org.greenrobot.eventbus.EventBus;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class TMVideoView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener {

    public ImageView playButton;
    public TextView durationText;
    public ImageView thumbView;

    public LoadingView loadingView;
    public SeekBar seekBar;

    public ControlWrapper controlWrapper;

    /**
     * True while the user drags the seek bar; setProgress ignores player updates then, so the
     * thumb is not pulled back mid-drag.
     */
    public boolean seeking;
    /**
     * Set while preparing or buffering; until it clears, playing and paused states are ignored.
     */
    public boolean loading;

    /**
     * The scaled system touch slop in pixels, set in initView; a tap must move less than this on
     * both axes.
     */
    public int touchSlop;
    public int touchDownX, touchDownY;

    /**
     * Duration and last position in milliseconds; position is derived from the seek bar, not read
     * back from the player.
     */
    public long duration;
    public long position;

    public String durationString;
    /**
     * Becomes true once position reaches 2000 ms, and is reset each time the playing state is
     * handled.
     */
    public boolean playDurationValid;

    public TMVideoView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TMVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TMVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                L.e("STATE_IDLE " + hashCode());
                thumbView.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                if (loading) {
                    break;
                }
                L.e("STATE_PLAYING " + hashCode());
                thumbView.setVisibility(GONE);
                playButton.setVisibility(GONE);
                playDurationValid = false;
                // Clips of 60 s or less hide the seek bar: 60000 ms hides it, and 60001 ms shows
                // it.
                seekBar.setVisibility(controlWrapper.getDuration() <= 60000 ? View.INVISIBLE : VISIBLE);
                duration = controlWrapper.getDuration();
                durationString = PlayerUtils.stringForTime((int) controlWrapper.getDuration());
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                if (loading) {
                    break;
                }
                L.e("STATE_PAUSED " + hashCode());
                thumbView.setVisibility(GONE);
                playButton.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                // Marks loading, so playing and paused states are skipped until a prepared or
                // buffered state clears it.
                loading = true;
                seekBar.setVisibility(View.INVISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                break;
            case VideoView.STATE_ERROR:
                L.e("STATE_ERROR " + hashCode());
                ToastUtils.showShort(R.string.dkplayer_error_message);
                break;
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_BUFFERED:
                loading = false;
                loadingView.setVisibility(View.GONE);
                // The seek bar comes back only for clips over 60 s, matching the rule in the
                // playing branch.
                if (controlWrapper.getDuration() > 60000) {
                    seekBar.setVisibility(VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        if (seeking) {
            return;
        }
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // Scales the position to the bar's range: a position of 50000 out of 200000 with a
                // max of 1000 gives 250.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
            } else {
                seekBar.setEnabled(false);
            }
            int percent = controlWrapper.getBufferedPercentage();
            // At 95 percent buffered or more, the secondary progress is filled to max; below that
            // it is the percentage times ten.
            if (percent >= 95) {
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
        // Fires for both drags and setProgress updates, so position tracks playback too: a
        // duration of 120000 with progress 500 and max 1000 gives 60000 ms.
        position = duration * progress / this.seekBar.getMax();
        durationText.setText(PlayerUtils.stringForTime((int) position) + " / " + durationString);

        // Posts at most once per playing start, at the first position of 2000 ms or more.
        if (!playDurationValid && position >= 2000L) {
            playDurationValid = true;
            EventBus.getDefault().post(new ProgressEvent(duration, position, 0));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
        durationText.setVisibility(View.VISIBLE);
        controlWrapper.stopProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Maps the bar's progress back to milliseconds using the player's current duration, then
        // resumes progress updates.
        long newPosition = (controlWrapper.getDuration() * seekBar.getProgress()) / this.seekBar.getMax();
        controlWrapper.seekTo(newPosition);
        seeking = false;
        durationText.setVisibility(View.INVISIBLE);
        controlWrapper.startProgress();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // DOWN is consumed so that UP is delivered; an UP within touchSlop on both axes counts as
        // a tap, and the method then returns false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getX();
                touchDownY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int x = (int) event.getX();
                int y = (int) event.getY();
                int dx = Math.abs(x - touchDownX);
                int dy = Math.abs(y - touchDownY);
                if (dx < touchSlop && dy < touchSlop) {
                    performClick();
                }
                break;
        }

        return false;
    }

    @Nullable
    public Long[] getPlayDuration() {
        Long[] res = new Long[]{
                duration, position
        };

        return playDurationValid ? res : null;
    }

    public final void initView() {
        // Called from every constructor; the inflated layout must contain the ids looked up below.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tmvideo_controller, this, true);

        this.thumbView = findViewById(R.id.controller_video_thumb);
        this.playButton = findViewById(R.id.controller_video_btn);
        this.durationText = findViewById(R.id.controller_video_duration);

        this.loadingView = findViewById(R.id.controller_video_load);
        this.seekBar = findViewById(R.id.controller_video_seek);
        this.seekBar.setOnSeekBarChangeListener(this);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on attach having run already; before that, controlWrapper is null.
                controlWrapper.togglePlay();
            }
        });

        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }
}
