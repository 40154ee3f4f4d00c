/*
 * Forwards only true values to the wrapped collector and silently drops every false.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
