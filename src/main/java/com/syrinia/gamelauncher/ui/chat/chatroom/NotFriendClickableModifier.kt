/*
 * Adds a click handler to a modifier, which runs a callback and then collapses the bottom sheet
 * through NotFriendClickAction.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class NotFriendClickableModifier(
    private val onClick: () -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState
) {
    /**
     * Must be called during composition, because remember keeps one interaction source across
     * recompositions; with indication = null no press feedback is drawn, and each call builds a
     * new click action.
     */
    @Composable
    operator fun invoke(modifier: Modifier) = modifier
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = NotFriendClickAction(onClick, scope, sheetState)
        )
}
