package com.syrinia.gamelauncher.ui.publish.component

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.syrinia.core.compose.theme.lightGrey

internal object UrlTextLambda {
    @Composable
    operator fun invoke() {
        Text(
            text = "https://",
            color = lightGrey,
            style = MaterialTheme.typography.body2
        )
    }
}
