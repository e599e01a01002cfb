/*
 * Subclass adding a setter that replaces the inherited mMediaSource, so callers can supply a
 * prebuilt MediaSource in place of one built internally.
 */
package com.quavovik.video.widget.player;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;

import xyz.doikki.videoplayer.exo.ExoMediaPlayer;

/**
 * Exo，添加一个设置MediaSource的接口
 */
public class CustomExoMediaPlayer extends ExoMediaPlayer {

    public CustomExoMediaPlayer(Context context) {
        super(context);
    }

    public void setMediaSource(MediaSource mediaSource) {
        mMediaSource = mediaSource;
    }
}
