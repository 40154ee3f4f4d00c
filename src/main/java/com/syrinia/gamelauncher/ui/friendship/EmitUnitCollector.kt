/*
 * Flow block that emits a single Unit to its collector each time it runs.
 */
package com.syrinia.gamelauncher.ui.friendship

import kotlinx.coroutines.flow.FlowCollector

object EmitUnitCollector : suspend (FlowCollector<Unit>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Unit>) {
        collector.emit(Unit)
    }
}
