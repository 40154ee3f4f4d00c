/*
 * Captures every argument of CommunityScreen at construction and replays them, unchanged and in
 * the same order, when the object is invoked inside a composition. The class makes no decisions of
 * its own: invoke is its only behaviour.
 */
package app.ui.lambdas5

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.syrinia.gamelauncher.ui.forum.community.CommunityScreen
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState

class CommunityScreenComposable(
    private val modifier: Modifier,
    private val state: CommunityViewState,
    private val listState: LazyListState,
    private val onRefresh: () -> Unit,
    private val onPostClick: (Any?) -> Unit,
    private val onGameClick: (Any?) -> Unit,
    private val onSearchClick: (Any?) -> Unit,
    private val onTabClick: (Any?) -> Unit,
    private val onBannerClick: (Any?) -> Unit,
    private val onProfileClick: (Any?) -> Unit,
    private val onLoadMore: () -> Unit,
    private val onRetry: () -> Unit,
    private val onCreatePost: () -> Unit,
    private val onFilterChange: (Any?) -> Unit,
    private val onSortChange: (Any?) -> Unit,
    private val onReportClick: (Any?) -> Unit,
    private val onHideClick: (Any?) -> Unit,
    private val bottomContent: @Composable () -> Unit,
    private val onScrollEnd: (Any?) -> Unit,
    private val onMenuClick: (Any?) -> Unit,
    private val onShareClick: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Arguments go by position, so the field order must follow CommunityScreen's parameter
        // order; swapping two of the many (Any?) -> Unit callbacks would still compile but route
        // events to the wrong handler.
        CommunityScreen(
            modifier,
            state,
            listState,
            onRefresh,
            onPostClick,
            onGameClick,
            onSearchClick,
            onTabClick,
            onBannerClick,
            onProfileClick,
            onLoadMore,
            onRetry,
            onCreatePost,
            onFilterChange,
            onSortChange,
            onReportClick,
            onHideClick,
            bottomContent,
            onScrollEnd,
            onMenuClick,
            onShareClick
        )
    }
}
