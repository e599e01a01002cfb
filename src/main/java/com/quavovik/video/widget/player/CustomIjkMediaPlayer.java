/*
 * Adds public setters that pass a named option, as a long or a string, straight to the inherited
 * ijk media player under one of four option categories: format, codec, sws or player. Each
 * category has one long setter and one string setter, and the two differ only in the type of the
 * value. None of them keeps any state of its own. Every call writes through the inherited
 * mMediaPlayer field, so that field must be non-null when a setter runs.
 */
package com.quavovik.video.widget.player;

import android.content.Context;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import xyz.doikki.videoplayer.ijk.IjkPlayer;

/**
 * CustomIjkMediaPlayer.
 * 设置配置选项参数。按照IjkMediaPlayer的选项分类来设置。
 */
public class CustomIjkMediaPlayer extends IjkPlayer {

    public CustomIjkMediaPlayer(Context context) {
        super(context);
    }

    /**
     * 自定义设置，设置配置项的选项：long
     */
    public void setFormatLongOption(String name, long value) {
        // Format options are routed to the container and stream layer of the native player.
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, name, value);
    }

    /**
     * 自定义设置，设置配置项的选项：string
     */
    public void setFormatStringOption(String name, String value) {
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, name, value);
    }

    /**
     * Codec options go to the decoder layer, in the same way as the format setters.
     */
    public void setCodecStringOption(String name, String value) {
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, name, value);
    }

    public void setCodecLongOption(String name, long value) {
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, name, value);
    }

    /**
     * Sws options go to the native software scaling layer.
     */
    public void setSwsLongOption(String name, long value) {
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_SWS, name, value);
    }

    public void setSwsStringOption(String name, String value) {
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_SWS, name, value);
    }

    /**
     * Player options go to the playback core rather than to a stream or decoder layer.
     */
    public void setPlayerLongOption(String name, long value) {
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, name, value);
    }

    public void setPlayerStringOption(String name, String value) {
        mMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, name, value);
    }
}
