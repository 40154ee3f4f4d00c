package com.syrinia.gamelauncher.ui.forum.comment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.syrinia.gamelauncher.R

// Content of the confirm button.
internal val ConfirmButtonTextLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.string_confirm),
        color = Color.White
    )
}
