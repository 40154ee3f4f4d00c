/*
 * Keeps a live list of AI cuts, each paired with its source video's URI, in the view model's
 * state. It also deletes every cut, fetches one highlight's detail and hands it to the UI as a
 * one-shot event, and refreshes the status of each listed cut.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.all_cuts

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core.compose.ui.EventQueue
import com.syrinia.core.compose.ui.mutableEventQueue
import com.syrinia.core_repo.ai_cut.AICutDao
import com.syrinia.core_repo.api.HighlightApi
import com.syrinia.core_repo.video.VideoDao
import com.syrinia.gamelauncher.ui.screen_recorder.record.AICutManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class AllCutsViewModel @Inject constructor(
    private val aiCutDao: AICutDao,
    private val videoDao: VideoDao,
    private val highlightApi: HighlightApi,
    private val aiCutManager: AICutManager
) : ReduxViewModel<AllCutsState>(AllCutsState()) {

    /**
     * Only this class can push events, because the UI gets the same queue through the read-only
     * eventQueue.
     */
    private val _event = mutableEventQueue<AllCutsEvent>()
    val eventQueue: EventQueue<AllCutsEvent> = _event

    init {
        viewModelScope.launch(defaultErrorHandler) {
            // Each time the cut table emits, the video row is looked up once per cut. A missing
            // video gives an empty URI, so the cut stays in the list.
            val stateFlow = aiCutDao.observeAllCuts().map { cuts ->
                cuts.map { cut ->
                    val videoUri = videoDao.getVideoEntity(cut.originalVideoId)?.videoUri
                        ?: ""
                    CutUIModel(
                        cutEntity = cut,
                        originalVideoUri = videoUri
                    )
                }
            }
            collectAndSetState(stateFlow) {
                copy(allCuts = it.toImmutableList())
            }
        }
    }

    fun deleteAllCuts() {
        viewModelScope.launch(defaultErrorHandler) {
            aiCutDao.deleteAll()
        }
    }

    fun getDetail(id: Long) {
        viewModelScope.launch(defaultErrorHandler) {
            // If this call throws, the error goes to defaultErrorHandler and no event is pushed.
            val data = highlightApi.getHighlightDetail(id)
            _event.push(AllCutsEvent.ShowDetail(data))
        }
    }

    fun syncState() {
        viewModelScope.launch(defaultErrorHandler) {
            // This reads the list as it is now, so cuts added later are not refreshed. The
            // refreshes run one after another.
            state.value.allCuts.forEach {
                aiCutManager.refreshAICutState(it.cutEntity.id)
            }
        }
    }
}
