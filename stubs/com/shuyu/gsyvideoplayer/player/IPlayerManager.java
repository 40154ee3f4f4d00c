/* Stand-in for GSYVideoPlayer's IPlayerManager (see PlayerFactory): the engine a player plays with. */
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import androidx.media3.common.Player;

public interface IPlayerManager {
    /** A new player for the URL, prepared; muted if setNeedMute(true) was called. */
    Player initVideoPlayer(Context context, String url);

    void setNeedMute(boolean needMute);
}
