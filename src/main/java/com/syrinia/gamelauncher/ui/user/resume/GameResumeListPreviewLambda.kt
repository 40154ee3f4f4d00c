/*
 * Previews GameResumeListScreen with a fake UserProfile as page, eleven fake resume models from
 * 0..10 and an Append load state built with false. onDismiss and onLoadMore are empty lambdas, so
 * neither has any effect.
 */
package com.syrinia.gamelauncher.ui.user.resume

import androidx.compose.runtime.Composable
import com.syrinia.core.pagination.Paginator
import com.syrinia.core_repo.user.UserProfile
import kotlinx.collections.immutable.toImmutableList

object GameResumeListPreviewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    GameResumeListScreen(
        state = GameResumeListState(
            page = UserProfile.fake(),
            data = (0..10).map { GameResumeUiModel.fake() }.toImmutableList(),
            pagingState = Paginator.PagingState.LoadState.Append(false),
        ),
        onDismiss = {},
        onLoadMore = {},
    )
}
}
