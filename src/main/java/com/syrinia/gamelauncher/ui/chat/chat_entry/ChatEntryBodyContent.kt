/*
 * Shows the chat entry body by calling ChatEntryContent with an empty trailing lambda.
 */
package com.syrinia.gamelauncher.ui.chat.chat_entry

import androidx.compose.runtime.Composable

@Composable
fun ChatEntryBodyContent() {
    ChatEntryContent {}
}
