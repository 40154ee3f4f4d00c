/*
 * Exposes a UserPostContent call as a composable () -> Unit object. The constructor captures a
 * modifier, the view model, the page state, the list scroll state, the enabled and expanded flags,
 * and twelve callbacks. Every invocation forwards exactly these values, so reflecting new state
 * requires constructing another instance.
 */
package ui.youtube.content

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.ListPageState
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.activity.UserPostContent

/** Re-runs UserPostContent with the captured arguments. */
class UserPostContentRenderer(
    private val modifier: Modifier,
    private val viewModel: UserProfileViewModel,
    private val state: ListPageState,
    private val enabled: Boolean,
    private val listState: LazyListState,
    private val expanded: Boolean,
    private val onPhotoClick: (Any?) -> Unit,
    private val onLikeClick: (Any?) -> Unit,
    private val onPostClick: (Any?) -> Unit,
    private val onReportPost: (Any?) -> Unit,
    private val onHidePost: (Any?) -> Unit,
    private val onGoToForum: () -> Unit,
    private val onGameClick: (Any?) -> Unit,
    private val onTranslateClick: (Any?) -> Unit,
    private val onMoreResumeClick: (Any?) -> Unit,
    private val onOpenGameResume: (Any?, Any?) -> Unit,
    private val onLinkClick: (Any?) -> Unit,
    private val onUserClick: (Any?) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are matched by position. Ten callbacks have the same (Any?) -> Unit type, so
        // exchanging two of them compiles yet wires an action to the wrong handler. onGoToForum,
        // which takes no argument, and onOpenGameResume, which takes two, are the only callbacks
        // whose types would catch a misplacement.
        UserPostContent(
            modifier,
            viewModel,
            state,
            enabled,
            listState,
            expanded,
            onPhotoClick,
            onLikeClick,
            onPostClick,
            onReportPost,
            onHidePost,
            onGoToForum,
            onGameClick,
            onTranslateClick,
            onMoreResumeClick,
            onOpenGameResume,
            onLinkClick,
            onUserClick
        )
    }
}
