/*
 * Defines a private extension that makes a Unit FlowCollector emit Unit.
 */
package com.syrinia.gamelauncher.ui.reels

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Unit>.emitUnit() = emit(Unit)
