// Stand-in for DKPlayer's player-ijk IjkPlayer (not served by any registry here), written from the
// app's callers; a player that plays nothing and says so: prepareAsync reports an error to the
// video view (which shows its error state), and every other call is a no-op.
package xyz.doikki.videoplayer.ijk;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import java.util.Map;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import xyz.doikki.videoplayer.player.AbstractPlayer;

public class IjkPlayer extends AbstractPlayer {
    protected IjkMediaPlayer mMediaPlayer;
    private float speed = 1f;

    public IjkPlayer(Context context) {}

    @Override public void initPlayer() { mMediaPlayer = new IjkMediaPlayer(); }
    @Override public void setDataSource(String path, Map<String, String> headers) {}
    @Override public void setDataSource(AssetFileDescriptor fd) {}
    @Override public void start() {}
    @Override public void pause() {}
    @Override public void stop() {}

    @Override
    public void prepareAsync() {
        Log.w("IjkPlayer", "no video player in this build: reporting an error instead of playing");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mPlayerEventListener != null) mPlayerEventListener.onError();
        });
    }

    @Override public void reset() {}
    @Override public boolean isPlaying() { return false; }
    @Override public void seekTo(long time) {}
    @Override public void release() { mMediaPlayer = null; }
    @Override public long getCurrentPosition() { return 0; }
    @Override public long getDuration() { return 0; }
    @Override public int getBufferedPercentage() { return 0; }
    @Override public void setSurface(Surface surface) {}
    @Override public void setDisplay(SurfaceHolder holder) {}
    @Override public void setVolume(float left, float right) {}
    @Override public void setLooping(boolean looping) {}
    @Override public void setOptions() {}
    @Override public void setSpeed(float speed) { this.speed = speed; }
    @Override public float getSpeed() { return speed; }
    @Override public long getTcpSpeed() { return 0; }
}
