/*
 * Replays a GameProfileReelsPage call with a saved view state and callbacks whenever it is invoked
 * with a Composer. The force bit is set on its single changed-flag word before normalizing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.callbacks4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.game_profile.detail.GameProfileReelsPage

/**
 * onReelClick takes two arguments, which matches ReelClickOrInstallAction's kind 0: that path
 * passes the clicked reel together with the view state's full reel list.
 */
class GameProfileReelsPageWrapper(
    private val state: ForumReelsViewState,
    private val onRefresh: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onReelClick: (Any?, Any?) -> Unit,
    private val onDeleteReel: (Any?) -> Unit,
    private val onReportClick: (Any?) -> Unit,
    private val onHideClick: (Any?) -> Unit,
    private val onListStateInitial: (Any?) -> Unit,
    private val onPublishReel: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        GameProfileReelsPage(
            state,
            onRefresh,
            onLoadMore,
            onReelClick,
            onDeleteReel,
            onReportClick,
            onHideClick,
            onListStateInitial,
            onPublishReel,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
