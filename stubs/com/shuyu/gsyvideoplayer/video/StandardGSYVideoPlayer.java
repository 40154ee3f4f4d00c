/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video): a view that shows a video
 * with media3's PlayerView under the subclass's layout (getLayoutId), plays it with the PlayerFactory's manager,
 * and shows or hides the layout's "layout_bottom" bar on each tap through setViewShowState. A back button is the
 * layout's "back" view, or one added at the top left when the layout has none.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.media3.common.Player;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final PlayerView playerView;
    private final ImageView backButton;
    private View bottomContainer;
    private String url;
    private Player player;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new PlayerView(context);
        playerView.setUseController(false);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (getLayoutId() != 0) LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ImageView back = findNamed("back");
        if (back == null) {
            back = new ImageView(context);
            addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }
        backButton = back;
        bottomContainer = findNamed("layout_bottom");
        setOnClickListener(v -> {
            if (bottomContainer != null) {
                setViewShowState(bottomContainer, bottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findNamed(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    public int getLayoutId() {
        return 0;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    /** Fits the video inside the view when set, else fills it. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        playerView.setResizeMode(autoFullWithSize ? AspectRatioFrameLayout.RESIZE_MODE_FIT
                : AspectRatioFrameLayout.RESIZE_MODE_FILL);
    }

    /** Caching while playing is not offered here; cacheWithPlay is ignored. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return url != null;
    }

    public void startPlayLogic() {
        if (url == null) return;
        release();
        player = PlayerFactory.getPlayManager().initVideoPlayer(getContext(), url);
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);
    }

    public void onVideoPause() {
        if (player != null) player.pause();
    }

    public void onVideoResume() {
        if (player != null) player.play();
    }

    public void release() {
        if (player != null) {
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }
}
