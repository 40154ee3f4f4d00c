/*
 * Packs six unrelated click actions into one () -> Unit class: branchId picks the action, context
 * supplies the callback or navigator, and data supplies the value it acts on. Both are typed Any
 * and cast inside each branch, so a mismatched pairing fails only when invoked, not when
 * constructed. Any branchId outside 0 to 4 runs the last branch.
 */
package app.ui.lambdas5

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.syrinia.core_repo.api.response.MusicData
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorViewState
import com.syrinia.gamelauncher.ui.launcher.LauncherItem
import com.syrinia.gamelauncher.ui.reels.ReelSortType
import com.ramcosta.composedestinations.generated.destinations.HighlightSelectSegmentRouteDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Shared lambda for when expressions with 6 branches, selected by [branchId].
 *
 * @param branchId Branch identifier
 * @param context Lambda-specific context (interfaces, callbacks, etc.)
 * @param data Runtime data required for evaluation
 */
class SwitchActionLambda(
    val branchId: Int,
    val context: Any,
    val data: Any
) : () -> Unit {
    override fun invoke(): Unit = when (branchId) {
        // Reports the post by its postEntity id, not the GamePost itself.
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val onClick = context as ((String) -> Unit)
            val post = data as GamePost
            onClick(post.postEntity.id)
        }

        // Context is the sort setter and data the menu-close callback; the sort is set first, then
        // the menu closed.
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val setSortType = context as ((ReelSortType) -> Unit)

            @Suppress("UNCHECKED_CAST")
            val closeMenu = data as (() -> Unit)
            setSortType(ReelSortType.HOT)
            closeMenu()
        }

        2 -> {
            @Suppress("UNCHECKED_CAST")
            val onCommentReplyClick = context as ((String) -> Unit)
            val comment = data as String
            onCommentReplyClick(comment)
        }

        // Both segment lists must be non-null: requireNotNull throws IllegalArgumentException
        // before any navigation happens. They are converted to arrays for the destination's
        // arguments.
        3 -> {
            val destinationsNavigator = context as DestinationsNavigator
            @Suppress("UNCHECKED_CAST")
            val uiState = data as State<HighlightEditorViewState>
            // State is read when clicked, not when this lambda was built.
            val cutId = uiState.value.cutId
            val segments = requireNotNull(uiState.value.segments?.toTypedArray())
            val initialSegments = requireNotNull(uiState.value.initialSegments?.toTypedArray())
            destinationsNavigator.navigate(
                HighlightSelectSegmentRouteDestination(
                    cutId,
                    segments,
                    initialSegments
                )
            )
        }

        4 -> {
            val onSelect = context as ((MusicData) -> Unit)
            val musicData = data as MusicData
            onSelect(musicData)
        }

        else -> { // launcher grid popup menu: select the anchored app, then clear the anchor
            val onSelectApp = context as ((LauncherItem.AppItem) -> Unit)
            @Suppress("UNCHECKED_CAST")
            val confirmAppState = data as MutableState<Pair<LauncherItem.AppItem?, *>?>
            // Example: a state holding (appX, anything) calls onSelectApp(appX) and then becomes
            // null; a null state or null first element skips the callback but still clears the
            // state.
            confirmAppState.value?.first?.let { onSelectApp(it) }
            confirmAppState.value = null
        }
    }
}
