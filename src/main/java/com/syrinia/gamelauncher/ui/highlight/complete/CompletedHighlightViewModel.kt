/*
 * Loads, once at creation, the AI cuts due for a startup notification, maps each to a
 * CompletedHighlight and publishes them in the view state. All AI cut notifications are dismissed
 * only after the list is set, so a failed load leaves them in place.
 */
package com.syrinia.gamelauncher.ui.highlight.complete

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class CompletedHighlightViewModel @Inject constructor(
    private val aiCutManager: AICutManager,
    private val aiCutEntityToCompletedHighlightMapper: AICutEntityToCompletedHighlightMapper,
) : ReduxViewModel<CompletedHighlightViewState>(CompletedHighlightViewState()) {

    init {
        // Any failure while fetching or mapping is logged and only clears the loading flag, so the
        // list stays empty.
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            Timber.e(exception, "failed to fetch completed highlights")
            launchSetState(viewModelScope, StopLoading)
        }
        viewModelScope.launch(exceptionHandler) {
            val completedHighlights = aiCutManager
                .getAICutsToNotifyAtStartup()
                .map { aiCutEntityToCompletedHighlightMapper.map(it) }
            // One copy sets the list and clears loading together, so no state has loading cleared
            // without the list.
            setState { copy(completedHighlights = completedHighlights.toPersistentList(), isLoading = false) }
            aiCutManager.dismissAllAICutNotifications()
        }
    }

    private object StopLoading : (CompletedHighlightViewState) -> CompletedHighlightViewState {
        override fun invoke(state: CompletedHighlightViewState) = state.copy(isLoading = false)
    }

}
