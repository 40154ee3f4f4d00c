/*
 * Immutable value pairing an index and date string with a usage total.
 */
package com.syrinia.gamelauncher.model.history

data class HistoryIndicatorData(val index: Int, val date: String, val totalUsage: Long)
