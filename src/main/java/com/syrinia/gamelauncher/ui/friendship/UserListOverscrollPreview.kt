/*
 * Renders UserListPreview inside a CompositionLocalProvider, so the null overscroll configuration
 * applies to every scrollable it contains.
 */
package com.syrinia.gamelauncher.ui.friendship

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The opt-in is needed because LocalOverscrollConfiguration is marked as experimental foundation
 * API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UserListOverscrollPreview() {
    // Overscroll effect switched off for the list preview
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        UserListPreview()
    }
}
