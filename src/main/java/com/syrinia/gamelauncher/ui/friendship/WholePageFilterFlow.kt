/*
 * Wraps a float flow so every collection sees only whole values, filtering through
 * WholePageFilterCollector.
 */
package com.syrinia.gamelauncher.ui.friendship

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WholePageFilterFlow(private val flow: Flow<Float>) : Flow<Float> {
  override suspend fun collect(collector: FlowCollector<Float>) {
    flow.collect(WholePageFilterCollector(collector))
  }
}
