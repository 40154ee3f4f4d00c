/*
 * Sealed screen states: idle, loading, success, or error carrying a display message.
 */
package com.syrinia.core

sealed class UiStatus

object UiIdle : UiStatus()

data class UiLoading(val isLoading: Boolean) : UiStatus()

object UiSuccess : UiStatus()

data class UiError(val message: String) : UiStatus()

fun UiError(t:Throwable) = UiError(t.message ?: "Error occurred: $t")
