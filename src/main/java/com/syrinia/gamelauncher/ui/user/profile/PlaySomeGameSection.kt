/*
 * Shows the play status section for the PlaySomeGame status below a fixed top gap, and swaps the
 * image value it passes once after a delay. The image value lives in remembered Compose state, so
 * the write from the launched effect triggers a recomposition with the new value.
 */
package com.syrinia.gamelauncher.ui.user.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.ui.launcher.repo.PlayStatus
import kotlinx.coroutines.delay

object PlaySomeGameSection {
    @Composable
    operator fun invoke() {
        // remember keeps the value across recompositions; without it, each recomposition would
        // reset the value to 100.
        var imageResource by remember {
            mutableStateOf(100)
        }

        // Switch the value once after two seconds
        LaunchedEffect(Unit) {
            // Keyed on Unit, the effect starts once on entering composition and is cancelled if
            // the section leaves first, so the value stays 100 in that case.
            delay(2000)
            imageResource = 200
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(100.dp))
            PlayStatusSection(
                playStatus = PlayStatus.PlaySomeGame,
                image = imageResource
            )
        }
    }
}
