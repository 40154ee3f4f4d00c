package com.syrinia.core.compose.ui

import java.util.UUID

/**
 * Text message for the UI, with an id that defaults to 64 random UUID bits.
 */
data class UiMessage(
    val message: String,
    val id: Long = UUID.randomUUID().mostSignificantBits,
)
