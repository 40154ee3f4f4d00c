/*
 * Holds which history tabs exist and which one is selected.
 */
package com.syrinia.gamelauncher.ui.history

import com.syrinia.core_repo.history.TimestampSort
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * By default there are three tabs and Today is selected.
 */
data class HistoryTabState(
    val timestampSorts: ImmutableList<TimestampSort> = persistentListOf(
        TimestampSort.TODAY,
        TimestampSort.YESTERDAY,
        TimestampSort.LIFE_TIME
    ),
    val currentTimestampSort: TimestampSort = TimestampSort.TODAY
)
