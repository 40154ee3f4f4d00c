/*
 * Packages a UserReelsContent call as a composable lambda, separating the gathering of its
 * arguments from the moment it is composed.
 */
package ui.userreels

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.ListPageState
import com.syrinia.gamelauncher.ui.user.UserProfileViewModel
import com.syrinia.gamelauncher.ui.user.reels.UserReelsContent

/**
 * The returned lambda closes over all ten parameters and passes them unchanged, in order, on every
 * composition. Replacing any of them means calling this function again.
 */
fun userReelsContentWrapper(
    state: ListPageState,
    modifier: Modifier,
    viewModel: UserProfileViewModel,
    listState: LazyStaggeredGridState,
    isOwnProfile: Boolean,
    onReelClick: (Any?) -> Unit,
    onDeleteReel: (Any?) -> Unit,
    onReportClick: (Any?) -> Unit,
    onHideClick: (Any?) -> Unit,
    onRefresh: () -> Unit,
): @Composable () -> Unit =
    {
        UserReelsContent(
            state,
            modifier,
            viewModel,
            listState,
            isOwnProfile,
            onReelClick,
            onDeleteReel,
            onReportClick,
            onHideClick,
            onRefresh
        )
    }
