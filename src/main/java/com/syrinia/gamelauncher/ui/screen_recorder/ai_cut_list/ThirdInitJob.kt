/*
 * Calls refresh whenever the successful AI cuts for the selected tag change. Selecting another tag
 * cancels the previous observation, and a null tag passes a null package name.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest

object ThirdInitJob {

    suspend fun run(model: AICutListViewModel) {
        model.selectObserve(AICutListViewState::currentSelectedTag)
            .flatMapLatest { model.aiCutManager.observeSuccessAICuts(it?.pkgName, 10) }
            .distinctUntilChanged()
            .collectLatest {
                model.refresh()
            }
    }
}
