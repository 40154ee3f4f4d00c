/*
 * Watches the selected user profile and builds a post paginator for each new uid. It publishes
 * that paginator on postPaginator and writes its paging states into the view state. The call
 * suspends while collecting.
 */
package com.syrinia.gamelauncher.ui.user

import com.syrinia.core.pagination.Paginator
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

internal class ProfileStateBlock(private val model: UserProfileViewModel) {
    suspend operator fun invoke() {
        val profileFlow = model.selectObserve(UserProfileViewState::userProfile)
            .filterNotNull()
        // Another user rebuilds the paginator and cancels the previous paging-state collection; a
        // change of the same profile (a follow, an invite) keeps it.
        profileFlow.distinctUntilChangedBy { it.uid }.transformLatest { userProfile ->
            Timber.d("update postPaginator")
            val newPaginator = model.userPostPaginatorFactory.create(userProfile.uid)
            // ProfileItemsBlock follows postPaginator, so this assignment moves its item stream to
            // the new user before this block starts observing paging state.
            model.postPaginator.value = newPaginator
            emitAll(newPaginator.observePagingState())
        }.collect { pagingState ->
            if (pagingState is Paginator.PagingState.LoadState) {
                model.setState { copy(activityState = activityState.copy(postPageState = activityState.postPageState.copy(pagingLoadState = pagingState))) }
            } else if (pagingState is Paginator.PagingState.Result<*>) {
                model.setState { app.ui.callbacks3.ListStateMapper(pagingState.itemModels, 1)(this) as UserProfileViewState }
            }
        }
    }
}
