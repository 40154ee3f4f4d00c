/*
 * Previews ProfileGameResumeBlock in three states, stacked in a column and each filling its width:
 * an empty snapshot, eleven fake entries, and one fake entry with loading set to true.
 */
package com.syrinia.gamelauncher.ui.user.resume

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

object GameResumeCarouselProfilePreviewLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // persistentListOf() with no arguments gives an empty immutable list, covering the no-data
        // case.
        ProfileGameResumeBlock(
            modifier = Modifier.fillMaxWidth(),
            snapshot = persistentListOf(),
        )
        // The range 0..10 is inclusive, so the map yields 11 fake models.
        ProfileGameResumeBlock(
            modifier = Modifier.fillMaxWidth(),
            snapshot = (0..10).map { GameResumeUiModel.fake() }.toImmutableList(),
        )
        // A single entry together with loading = true shows how data and the loading flag appear
        // at the same time.
        ProfileGameResumeBlock(
            modifier = Modifier.fillMaxWidth(),
            snapshot = listOf(GameResumeUiModel.fake()).toImmutableList(),
            loading = true,
        )
    }
}
}
