package com.syrinia.core.compose.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import app.compose.effects.KeyboardVisibilityListener

/**
 * Whether the soft keyboard is open, read again on every layout pass of the root view while this
 * is in composition.
 */
@Composable
fun keyboardAsState(): State<KeyboardState> {
    val keyboardState = remember { mutableStateOf(KeyboardState.Closed) }
    val rootView = LocalView.current.rootView
    DisposableEffect(rootView) {
        val listener = KeyboardVisibilityListener(rootView, keyboardState)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    return keyboardState
}
