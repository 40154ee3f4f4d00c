/*
 * Extends the GSY standard video player with a custom layout, gives access to its action icon, and
 * exposes whether its bottom bar is visible as a StateFlow. The base class changes visibility
 * through setViewShowState, which updates the flow.
 */
package com.syrinia.gamelauncher.ui.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.syrinia.gamelauncher.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CustomGSYVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs) {

    private val bottomBarVisibleState = MutableStateFlow(true)
    private val bottomBarVisibleFlow = bottomBarVisibleState.asStateFlow()

    override fun setViewShowState(view: View?, visibility: Int) {
        super.setViewShowState(view, visibility)
        // Only bottom bar changes are mirrored. Visibility is read after super applies it, so both
        // INVISIBLE and GONE become false.
        if (bottomBar == view) {
            bottomBarVisibleState.value = view?.visibility == VISIBLE
        }
    }

    val bottomBarVisibilityFlow: StateFlow<Boolean>
        get() = bottomBarVisibleFlow

    override fun getLayoutId(): Int {
        return R.layout.custom_video_player_layout
    }

    /**
     * Unsynchronised lazy: first read must happen after inflation. The !! throws if the layout
     * lacks the id.
     */
    private val bottomBar: View by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.layout_bottom)!! }
    val actionIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.action_icon)!! }
}
