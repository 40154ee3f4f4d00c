/*
 * Hands the paginator's item model stream and a lambda to the view model's collectAndSetState,
 * suspending while that call runs.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import app.ui.screenrecorder.ResumeDetailLambda

/**
 * The API paging items observer.
 */
internal class ItemModelsObserver(
    private val model: GameResumeDetailViewModel,
) {

    suspend fun invoke() {
        val pager = model.paginator.observeItemModels()
        model.collectAndSetState(pager, ResumeDetailLambda(1))
    }
}
