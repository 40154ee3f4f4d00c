/*
 * Models an invocation as idle, succeeded, or failed with an optional throwable; only idle is
 * incomplete.
 */
package com.syrinia.core

sealed class InvokeStatus {
    object InvokeSuccess : InvokeStatus()

    data class InvokeError(
        val throwable: Throwable?
    ) : InvokeStatus()

    object InvokeIdle : InvokeStatus()

    val isCompleted: Boolean
        get() = this is InvokeSuccess || this is InvokeError
}
