/*
 * Packs the arguments of either PostItem or LauncherGrid into one set of nineteen untyped or
 * loosely typed slots, tagged by kind, and unpacks them with casts when invoked inside a
 * composition. The only entry points are the two public constructors, which fix kind to 0 or 1 and
 * decide which value lands in which slot. invoke casts each slot back to the type its layout put
 * there. A slot's meaning therefore depends on kind, and the slot assignment in each constructor
 * and the matching casts in invoke must always be changed together.
 */
package app.ui.lambdas5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.post.GamePost
import com.syrinia.gamelauncher.ui.forum.community.PostItem
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherGrid
import com.syrinia.gamelauncher.ui.launcher.repo.HotGameType

import kotlinx.collections.immutable.ImmutableList

// Holds the arguments of two composables in shared slots; kind 0 renders a post item, any other kind the launcher grid.
class ComposableDispatcher private constructor(
    private val kind: Int,
    private val data: Any?,
    private val onLikeClick: (Any?) -> Unit,
    private val liked: Boolean,
    private val pinned: Boolean,
    private val expanded: Boolean,
    private val onPostClick: (Any?) -> Unit,
    private val onReportPost: (Any?) -> Unit,
    private val onHidePost: (Any?) -> Unit,
    private val onMoreClick: (Any?) -> Unit,
    private val onTagClick: (Any?) -> Unit,
    private val onOpenGameResume: (Any?, Any?) -> Unit,
    private val onUserClick: Any?,
    private val onCommentClick: Any?,
    private val onImageClick: Any?,
    private val onGameClickItem: Any?,
    private val onMoreResumeClick: Function<*>?,
    private val onCloseClick: Function<*>?,
    private val linkInfo: Any?,
) {
    /**
     * Post layout, kind 0: every value keeps the slot whose name matches it, gamePost goes into
     * data, and linkInfo, which may be null, goes into the last slot. The PostItem call later
     * reads them back in the same order as this parameter list.
     */
    constructor(
        gamePost: GamePost,
        onLikeClick: (Any?) -> Unit,
        onPostClick: (Any?) -> Unit,
        onReportPost: (Any?) -> Unit,
        onHidePost: (Any?) -> Unit,
        onMoreClick: (Any?) -> Unit,
        onTagClick: (Any?) -> Unit,
        onUserClick: (Any?) -> Unit,
        onCommentClick: (Any?) -> Unit,
        liked: Boolean,
        pinned: Boolean,
        linkInfo: LinkInfo?,
        expanded: Boolean,
        onImageClick: (Any?) -> Unit,
        onGameClickItem: (Any?) -> Unit,
        onMoreResumeClick: (Any?) -> Unit,
        onOpenGameResume: (Any?, Any?) -> Unit,
        onCloseClick: (Any?) -> Unit,
    ) : this(
        0, gamePost, onLikeClick, liked, pinned, expanded, onPostClick, onReportPost, onHidePost, onMoreClick,
        onTagClick, onOpenGameResume, onUserClick, onCommentClick, onImageClick, onGameClickItem,
        onMoreResumeClick, onCloseClick, linkInfo
    )

    /**
     * Grid layout, kind 1: values are stored by type rather than by name. For example, hotGames
     * goes into onUserClick, hotGameType into onCommentClick, categoryGames into onImageClick,
     * modifier into onGameClickItem, onRetry into onLikeClick, and onSpecialAppGuideClick into
     * linkInfo. The flags hasMore, hasUpdate and specialAppGuide occupy liked, pinned and
     * expanded.
     */
    constructor(
        apps: ImmutableList<*>,
        hotGames: ImmutableList<*>,
        hotGameType: HotGameType,
        hasMore: Boolean,
        hasUpdate: Boolean,
        categoryGames: ImmutableList<*>,
        specialAppGuide: Boolean,
        modifier: Modifier,
        onRetry: (Any?) -> Unit,
        onRefreshAll: (Any?, Any?, Any?) -> Unit,
        onPhotoClick: (Any?) -> Unit,
        onFailed: (Any?) -> Unit,
        onRecentMsgsLoaded: (Any?) -> Unit,
        onSpecialAppGuideShown: (Any?) -> Unit,
        onSpecialAppGuideDismiss: () -> Unit,
        onSpecialAppGuideClick: () -> Unit,
        onGameClick: (Any?) -> Unit,
        onGameViewRequest: (Any?, Any?) -> Unit,
    ) : this(
        1, apps, onRetry, hasMore, hasUpdate, specialAppGuide, onPhotoClick, onFailed, onRecentMsgsLoaded,
        onSpecialAppGuideShown, onGameClick, onGameViewRequest, hotGames, hotGameType, categoryGames, modifier,
        onRefreshAll, onSpecialAppGuideDismiss, onSpecialAppGuideClick
    )

    /**
     * invoke holds no state between calls; it only reads the slots filled at construction and
     * emits one of the two composables.
     */
    @Composable
    operator fun invoke() {
        // Only 0 and 1 are ever set, so the else branch is effectively the kind 1 grid path.
        when (kind) {
            0 -> {
                // Each cast restores the type the post constructor accepted. For example,
                // onUserClick holds a (Any?) -> Unit here, even though the grid layout puts a list
                // in that slot.
                PostItem(
                    data as GamePost,
                    onLikeClick,
                    onPostClick,
                    onReportPost,
                    onHidePost,
                    onMoreClick,
                    onTagClick,
                    onUserClick as (Any?) -> Unit,
                    onCommentClick as (Any?) -> Unit,
                    liked,
                    pinned,
                    linkInfo as LinkInfo?,
                    expanded,
                    onImageClick as (Any?) -> Unit,
                    onGameClickItem as (Any?) -> Unit,
                    onMoreResumeClick as (Any?) -> Unit,
                    onOpenGameResume,
                    onCloseClick as (Any?) -> Unit
                )
            }
            else -> {
                // Reading the slots in this order rebuilds the grid constructor's parameter order
                // exactly: apps, hotGames, hotGameType, hasMore, hasUpdate, categoryGames,
                // specialAppGuide, modifier, then the ten callbacks. Any reordering on either side
                // breaks the pairing at runtime, not at compile time.
                LauncherGrid(
                    data as ImmutableList<Nothing>,
                    onUserClick as ImmutableList<Nothing>,
                    onCommentClick as HotGameType,
                    liked,
                    pinned,
                    onImageClick as ImmutableList<Nothing>,
                    expanded,
                    onGameClickItem as Modifier,
                    onLikeClick,
                    onMoreResumeClick as (Any?, Any?, Any?) -> Unit,
                    onPostClick,
                    onReportPost,
                    onHidePost,
                    onMoreClick,
                    onCloseClick as () -> Unit,
                    linkInfo as () -> Unit,
                    onTagClick,
                    onOpenGameResume
                )
            }
        }
    }
}
