package com.syrinia.gamelauncher.ui.user

import com.syrinia.core.pagination.Paginator
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

internal class ProfileStateBlock(private val model: UserProfileViewModel) {
    suspend operator fun invoke() {
        val profileFlow = model.selectObserve(UserProfileViewState::userProfile)
            .filterNotNull()
        // An equal profile does not rebuild the paginator; a changed one cancels the previous
        // paging-state collection.
        profileFlow.distinctUntilChanged().transformLatest { userProfile ->
            Timber.d("update postPaginator")
            val newPaginator = model.userPostPaginatorFactory.create(userProfile.uid)
            // Publishing here restarts ProfileItemsBlock's item stream for the new uid.
            model.postPaginator.value = newPaginator
            emitAll(newPaginator.observePagingState())
        }.collect { pagingState ->
            if (pagingState is Paginator.PagingState.LoadState) {
                model.setState(ui.callbacks2.StateCopyMapper(pagingState))
            } else if (pagingState is Paginator.PagingState.Result) {
                model.setState(app.ui.lambdas5.StateTransformer(pagingState))
            }
        }
    }
}
