/*
 * Stores the full argument list of CommunityScreen and renders that screen with it when invoked
 * from a composable. It matches CommunityScreenComposable field for field, so the two give the
 * same result for the same inputs.
 */
package app.ui.lambdas5

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.syrinia.gamelauncher.ui.forum.community.CommunityScreen
import com.syrinia.gamelauncher.ui.forum.community.CommunityViewState

class CommunityScreenWrapper(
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
        // The twenty-one arguments are forwarded positionally. Several neighbouring callbacks
        // share the type (Any?) -> Unit, so a misordered edit here would not be caught by the
        // compiler.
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
