/*
 * Emits one Unit into the receiving collector as a single tick.
 */
package com.syrinia.gamelauncher.ui.user

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Unit>.tickCollector() {
    emit(Unit)
}
