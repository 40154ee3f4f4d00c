/*
 * Sets visibleState to true one second after this effect first enters composition; keyed on Unit,
 * it runs once and is cancelled if it leaves composition before the delay ends.
 */
package com.syrinia.core.compose.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

@Composable
fun DelayedShowEffect(visibleState: MutableState<Boolean>) {
    LaunchedEffect(Unit) {
        delay(1000)
        visibleState.value = true
    }
}
