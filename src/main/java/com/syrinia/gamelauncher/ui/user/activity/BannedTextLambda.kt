/*
 * Stacks the post and comment banned-text messages top to bottom, aligned to the start edge,
 * inside a column that scrolls on its own.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BannedTextLambda() {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PostBannedText()
        // A fixed 6.dp gap is the only spacing between the two messages. Without it they would sit
        // flush against each other.
        Spacer(Modifier.height(6.dp))
        CommentBannedText()
    }
}
