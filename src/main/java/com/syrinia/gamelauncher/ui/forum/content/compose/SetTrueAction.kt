package com.syrinia.gamelauncher.ui.forum.content.compose

import androidx.compose.runtime.MutableState

/**
 * Click action that sets state to true
 */
internal class SetTrueAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Repeated clicks just write true again; this action never sets false.
        state.value = true
    }
}
