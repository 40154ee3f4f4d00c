package com.syrinia.gamelauncher.ui.history

import com.syrinia.core_repo.history.TimestampSort
import kotlinx.coroutines.CoroutineScope

// Suspend block that reports the given sort to the selection callback.
internal fun sortSelectionLambda(
    onSortSelected: (TimestampSort) -> Unit,
    sort: TimestampSort,
): suspend CoroutineScope.() -> Unit = {
    onSortSelected(sort)
}
