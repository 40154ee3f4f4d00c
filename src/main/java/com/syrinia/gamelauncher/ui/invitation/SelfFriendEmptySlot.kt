/*
 * Composable that emits nothing, so this slot renders no content.
 */
package com.syrinia.gamelauncher.ui.invitation

import androidx.compose.runtime.Composable

object SelfFriendEmptySlot {
    @Composable
    operator fun invoke() {
    }
}
