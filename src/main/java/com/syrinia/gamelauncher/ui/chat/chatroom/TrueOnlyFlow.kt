/*
 * Re-emits only the true values of the source flow by wrapping each collector in
 * TrueOnlyCollector.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(TrueOnlyCollector(collector))
}
