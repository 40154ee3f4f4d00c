/*
 * Forwards the given paginator's refreshed-state stream into a collector; LanguageInitializer
 * calls it inside transformLatest.
 */
package com.syrinia.gamelauncher.ui.forum.community

import com.syrinia.core.pagination.Paginator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RefreshedStateFlow(
    private val collector: FlowCollector<Any?>,
    private val source: Any?,
) {
    suspend fun run() {
        // The cast throws if source is not a Paginator; emitAll suspends until that stream ends or
        // is cancelled.
        collector.emitAll((source as Paginator<*, *, *>).observeRefreshedState())
    }
}
