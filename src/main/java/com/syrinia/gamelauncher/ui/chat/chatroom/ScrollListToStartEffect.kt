/*
 * Suspends until the lazy list jumps, without animation, to its first item.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.foundation.lazy.LazyListState

private suspend fun ScrollListToStartEffect(state: LazyListState) = state.scrollToItem(0)
