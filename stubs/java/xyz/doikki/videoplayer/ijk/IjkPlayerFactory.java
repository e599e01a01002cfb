// Stand-in for DKPlayer's player-ijk IjkPlayerFactory (not served by any registry here), written from
// the app's callers; creates the stand-in IjkPlayer (which plays nothing and reports an error).
package xyz.doikki.videoplayer.ijk;

import android.content.Context;
import xyz.doikki.videoplayer.player.PlayerFactory;

public class IjkPlayerFactory extends PlayerFactory<IjkPlayer> {
    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public IjkPlayer createPlayer(Context context) {
        return new IjkPlayer(context);
    }
}
