package com.syrinia.gamelauncher.ui.user.category

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Content of the "show" button
 */
val GameCategoryShowTextLambda: @Composable RowScope.() -> Unit = {
    Text(text = "show")
}
