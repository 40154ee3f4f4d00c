/*
 * Shows the confirm string in white as a button label. invoke takes a RowScope so it fits a
 * row-scoped content slot, and the companion keeps one shared instance.
 */
package com.syrinia.gamelauncher.ui.forum.reels.comment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R

class ConfirmButtonLabel {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(id = R.string.string_confirm),
            color = Color.White
        )
    }

    companion object {
        @JvmField
        val instance = ConfirmButtonLabel()
    }

}
