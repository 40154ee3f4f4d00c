/*
 * Builds a UiMessage from a throwable, using its toString when message is null.
 */
@file:JvmName("UiMessageKt")

package com.syrinia.core.compose.ui

import java.util.UUID

fun UiMessage(t: Throwable, id: Long = UUID.randomUUID().mostSignificantBits) =
    UiMessage(message = t.message ?: ("Error occurred: $t"), id = id)
