/*
 * Builds empty PagingData whose refresh state is an error wrapping the throwable, with prepend and
 * append set to not loading and end of pagination reached.
 */
package com.syrinia.gamelauncher.utils.extension

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData

fun <T : Any> errorPagingState(throwable: Throwable): PagingData<T> {
    val errorState = LoadState.Error(throwable)
    return PagingData.empty(
        LoadStates(errorState, LoadState.NotLoading(true), LoadState.NotLoading(true)),
    )
}
