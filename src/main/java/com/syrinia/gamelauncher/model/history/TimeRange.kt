/*
 * Pairs a start and an end java.util.Date as one immutable value.
 */
package com.syrinia.gamelauncher.model.history

import java.util.Date

data class TimeRange(
    val start: Date,
    val end: Date)
