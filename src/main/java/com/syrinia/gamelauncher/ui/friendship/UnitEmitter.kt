/*
 * Sends one Unit value into whichever FlowCollector is passed in.
 */
package com.syrinia.gamelauncher.ui.friendship

import kotlinx.coroutines.flow.FlowCollector

class UnitEmitter {

    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
