/*
 * Wraps composable content in a Material theme whose palette is picked by a dark-mode flag, and
 * provides an OXOTypography value through LocalOXOTypography around it. The three entry points
 * differ only in how they add Surfaces: one adds a plain Surface, one adds none, and one puts a
 * caller-modified Surface inside the first.
 */
package com.syrinia.core.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

private val darkColors = darkColors(
    primary = themePurple,
    primaryVariant = deepPurple,
    background = oxoBlack,
    surface = oxoBlack
)

private val lightColors = lightColors(
    primary = themePurple,
    primaryVariant = deepPurple,
    background = oxoBlack,
    surface = oxoBlack
)

@Composable
fun OXOTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    // darkTheme defaults to the device setting, so callers that pass nothing follow the system.
    val colors = if (darkTheme) darkColors else lightColors
    CompositionLocalProvider(
        LocalOXOTypography provides OXOTypography()
    ) {
        MaterialTheme(colors = colors) {
            Surface {
                content()
            }
        }
    }
}

@Composable
fun OXOThemeNoSurface(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    val colors = if (darkTheme) darkColors else lightColors
    CompositionLocalProvider(
        LocalOXOTypography provides OXOTypography()
    ) {
        // content goes straight to MaterialTheme, so no Surface supplies background or content
        // colour.
        MaterialTheme(colors = colors, content = content)
    }
}

@Composable
fun OXOThemeWithBackground(
    modifier: Modifier = Modifier,
    content: @Composable() () -> Unit
) {
    // There is no darkTheme parameter here, so the palette always follows the device setting, and
    // content sits inside two nested Surfaces.
    OXOTheme {
        Surface(modifier = modifier) {
            content()
        }
    }
}
