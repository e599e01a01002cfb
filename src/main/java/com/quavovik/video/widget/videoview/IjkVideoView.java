/*
 * Makes the video view play through CustomIjkMediaPlayer by installing a player factory in the
 * constructor.
 */
package com.quavovik.video.widget.videoview;

import android.content.Context;
import android.util.AttributeSet;

import com.quavovik.video.widget.player.CustomIjkMediaPlayer;

import xyz.doikki.videoplayer.player.PlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

/** Video view that plays through the app's ijk player. */
public class IjkVideoView extends VideoView {

    public IjkVideoView(Context context) {
        // Delegates with null attributes, so both constructors install the factory.
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPlayerFactory(new PlayerFactory<CustomIjkMediaPlayer>() {
            @Override
            public CustomIjkMediaPlayer createPlayer(Context context) {
                // Each call builds a new player on the context the view passes in.
                return new CustomIjkMediaPlayer(context);
            }
        });
    }
}
