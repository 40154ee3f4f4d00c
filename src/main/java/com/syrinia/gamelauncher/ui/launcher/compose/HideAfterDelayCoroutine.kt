package com.syrinia.gamelauncher.ui.launcher.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Waits 6 seconds, then clears the flag.
private suspend fun hideAfterDelayCoroutine(showDetails: MutableState<Boolean>) {
    // If the coroutine is cancelled during the wait, the flag stays unchanged.
    delay(6000)
    showDetails.value = false
}
