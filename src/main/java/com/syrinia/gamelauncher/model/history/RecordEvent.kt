/*
 * Immutable value that pairs a package name with a Long timestamp.
 */
package com.syrinia.gamelauncher.model.history

data class RecordEvent(
    val packageName: String,
    val timeStamp: Long
)
