/*
 * Waits until the current paginator reports a refreshed state, then follows the filtered language
 * list and checks each distinct value with LanguageFilterObserver.
 */
package com.syrinia.gamelauncher.ui.forum.community

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

class LanguageInitializer(private val model: CommunityViewModel) {
    suspend fun run() {
        // transformLatest drops the previous paginator's stream whenever a new paginator is set.
        val refreshed = model.paginatorState.transformLatest<Any?, Any?> { paginator ->
            RefreshedStateFlow(this, paginator).run()
        }
        // Wait for the first refresh before reacting to language filter changes.
        refreshed.first { AwaitBooleanValue(it).run() }
        // Equal consecutive lists are skipped, so a repeated emission triggers no check.
        val languageFlow = model.languageRepo.observeFilteredLanguageItems().distinctUntilChanged()
        // collectLatest cancels an unfinished check when a newer list arrives.
        languageFlow.collectLatest { LanguageFilterObserver(model, it).run() }
    }
}
