/*
 * Stacks sample resume entries in a column: two GameResumeListItem rows padded 20 dp horizontally,
 * then a row holding two GameResumeCard side by side, with 16 dp spacers between them. Every model
 * comes from GameResumeUiModel.fake, mixing a fixed id string with a null first argument and
 * ratios of 1.2f and 2.4f, so each composable is shown with different inputs.
 */
package com.syrinia.gamelauncher.ui.user.resume

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object GameResumeCardPreviewColumnLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // onClick is an empty lambda, so tapping a row does nothing here.
        GameResumeListItem(
            modifier = Modifier.padding(horizontal = 20.dp),
            model = GameResumeUiModel.fake(id = "abc123-def456-ghi789"),
            onClick = {},
        )
        Spacer(Modifier.height(16.dp))
        GameResumeListItem(
            modifier = Modifier.padding(horizontal = 20.dp),
            model = GameResumeUiModel.fake(null, ratio = 1.2f),
            onClick = {},
        )
        Spacer(Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            GameResumeCard(
                model = GameResumeUiModel.fake(null, ratio = 2.4f),
            )
            Spacer(Modifier.width(16.dp))
            GameResumeCard(
                model = GameResumeUiModel.fake(id = "abc123-def456-ghi789"),
            )
        }
    }
}
}
