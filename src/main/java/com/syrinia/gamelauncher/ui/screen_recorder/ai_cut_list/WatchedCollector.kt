/*
 * Marks the paginator's item whose id matches each emitted value as watched by replacing the whole
 * list.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import com.syrinia.core_repo.ai_cut.AICutEntity

import kotlinx.coroutines.flow.FlowCollector

class WatchedCollector(
    private val paginator: AICutVideoPaginator
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        val oldValue = paginator.itemsState.value
        val newValue: List<AICutEntity> = oldValue.map {
            if (it.id == value) {
                it.copy(watched = true)
            } else {
                it
            }
        }
        // If the list changed after it was read, compareAndSet leaves it as is and this event is
        // lost.
        paginator.itemsState.compareAndSet(
            expect = oldValue,
            update = newValue
        )
    }
}
