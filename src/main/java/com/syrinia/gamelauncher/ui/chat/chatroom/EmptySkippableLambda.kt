/*
 * Emits no UI; fills a composable slot that must stay empty.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.runtime.Composable

object EmptySkippableLambda {
    @Composable
    operator fun invoke() {
    }
}
