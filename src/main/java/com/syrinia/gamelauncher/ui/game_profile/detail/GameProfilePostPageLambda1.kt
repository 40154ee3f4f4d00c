/*
 * Provides a lazy-list item that shows a loading spinner in a full-width box with 12dp padding on
 * every side.
 */
package com.syrinia.gamelauncher.ui.game_profile.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The lambda has LazyItemScope as its receiver, so it fits where a LazyColumn item slot is
 * expected.
 */
internal object GameProfilePostPageLambda1 {
    val content: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.TopStart) {
            // Modifier.align(Alignment.Center) overrides the box's TopStart content alignment for
            // this child, so the spinner sits centred in the padded area rather than in the
            // top-left corner.
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}
