/*
 * Hands the paginator's paging load state stream and a copy function to collectAndSetState,
 * suspending while that call runs.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import app.gameplayers.ResumeCopyFunction

/**
 * The API paging loader state observer.
 */
internal class PagingLoadStateObserver(
    private val model: GameResumeDetailViewModel,
) {

    suspend fun invoke() {
        val pager = model.paginator.observePagingLoadState()
        model.collectAndSetState(pager, ResumeCopyFunction(1))
    }
}
