/*
 * Sets visible to true only on page 1, and nothing here ever sets it back to false.
 */
package com.syrinia.gamelauncher.ui.forum.compose

import androidx.compose.runtime.MutableState

suspend fun ShowFlagEffect(
    page: Int,
    visible: MutableState<Boolean>
) {
    if (page == 1) {
        visible.value = true
    }
}
