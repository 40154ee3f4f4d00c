/*
 * Feeds the supported-games screen from AICutGamePaginator. When the ViewModel is created, it
 * starts collecting the paginator's paging state and then requests the first page. Load states and
 * result lists are copied into AICutSupportedGamesState through setState. Later pages, requested
 * through loadNextGames, reach the state through the same collector. Failures in these coroutines
 * go to defaultErrorHandler.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_games

import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.HighlightGameModel
import kotlinx.collections.immutable.ImmutableList
import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.pagination.Paginator.PagingState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_chooser.AICutGamePaginator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AICutSupportedGamesViewModel @Inject constructor(private val paginator: AICutGamePaginator) :
    ReduxViewModel<AICutSupportedGamesState>(AICutSupportedGamesState()) {

    init {
        viewModelScope.launch(defaultErrorHandler) {
            // collect does not return while the flow is active. If it ran without its own launch,
            // paginator.refresh() below would never be reached.
            launch {
                // Mirror paging updates into the screen state
                paginator.observePagingState().collect { value ->
                    Timber.d("PagingState $value")
                    // Paging states that are neither LoadState nor Result fall into the else
                    // branch and leave the state unchanged.
                    when (value) {
                        is PagingState.LoadState -> {
                            setState {
                                copy(loadState = value)
                            }
                        }

                        is PagingState.Result<*> -> {
                            setState {
                                // Result is matched with a star projection, so the element type is
                                // unknown here. The cast to HighlightGameModel is not checked
                                // element by element.
                                @Suppress("UNCHECKED_CAST")
                                copy(supportedGames = value.itemModels as ImmutableList<HighlightGameModel>)
                            }
                        }

                        else -> Unit
                    }
                }
            }

            paginator.refresh()
        }
    }

    /**
     * This returns nothing to the caller. The new items reach supportedGames through the collector
     * started in init.
     */
    fun loadNextGames() {
        viewModelScope.launch(defaultErrorHandler) {
            paginator.loadNextItems()
        }
    }
}
