/*
 * Emits a single Unit value into the given flow collector when invoked.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.FlowCollector

class EmitUnitLambda {
    suspend operator fun invoke(collector : FlowCollector<Unit>){
        collector.emit(Unit)
    }
}
