/*
 * Holds a refresh-indicator composable that takes an UltraSwipeRefreshState and draws nothing.
 */
package com.syrinia.gamelauncher.ui.forum.reels

import androidx.compose.runtime.Composable
import com.king.ultraswiperefresh.UltraSwipeRefreshState

internal val ForumReelsRefreshLambda: @Composable (state: UltraSwipeRefreshState) -> Unit = { }
