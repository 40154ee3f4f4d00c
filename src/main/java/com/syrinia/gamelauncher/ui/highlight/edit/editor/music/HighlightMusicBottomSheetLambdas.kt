/*
 * Defines reusable composable lambdas for the music bottom sheet. Two are drag handles drawn at
 * the sheet's top, and two are white confirm labels that take a RowScope receiver, so they can be
 * passed directly as row-content slots such as a button's content.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor.music

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dokar.sheets.DragHandle
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.compose.theme.lightGray
import com.syrinia.gamelauncher.R

/**
 * Draws the sheet's grab bar in lightGray, 16dp below the top edge.
 */
internal val dragHandle: @Composable () -> Unit = {
    DragHandle(modifier = Modifier.padding(top = 16.dp), color = lightGray)
}

/**
 * Shows the string_confirm resource in white, using the cta typography style.
 */
internal val confirmCtaText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.string_confirm), color = Color.White, style = OXOTheme.typography.cta)
}

/**
 * Renders identically to dragHandle.
 */
internal val secondaryDragHandle: @Composable () -> Unit = {
    DragHandle(modifier = Modifier.padding(top = 16.dp), color = lightGray)
}

/**
 * Shows the same label as confirmCtaText, but in the h4 typography style.
 */
internal val confirmH4Text: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.string_confirm), color = Color.White, style = OXOTheme.typography.h4)
}
