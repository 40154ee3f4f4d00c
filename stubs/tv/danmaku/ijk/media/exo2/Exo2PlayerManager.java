/* Stand-in for GSYVideoPlayer's Exo2PlayerManager (tv.danmaku.ijk.media.exo2): hands on to media3's ExoPlayer. */
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/**
 * Builds and prepares an ExoPlayer per URL; muting sets volume zero, now or when built.
 */
public class Exo2PlayerManager implements IPlayerManager {
    private volatile boolean needMute;
    private ExoPlayer player;

    @Override
    public Player initVideoPlayer(Context context, String url) {
        player = new ExoPlayer.Builder(context).build();
        player.setMediaItem(MediaItem.fromUri(url));
        player.setVolume(needMute ? 0f : 1f);
        player.prepare();
        return player;
    }

    @Override
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (player != null) player.setVolume(needMute ? 0f : 1f);
    }
}
