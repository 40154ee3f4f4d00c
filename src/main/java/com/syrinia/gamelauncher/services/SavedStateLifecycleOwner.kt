/*
 * Gives a host outside activities and fragments its own lifecycle and saved-state registry, both
 * owned by this object. Callers move the lifecycle by sending events or setting a state directly,
 * and restore or save state through the controller.
 */
package com.syrinia.gamelauncher.services

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/**
 * A [SavedStateRegistryOwner] with its own lifecycle, for use outside activities and
 * fragments, e.g. in a service.
 */
class SavedStateLifecycleOwner : SavedStateRegistryOwner {

    /**
     * These getters read fields declared below them, which is safe because a getter runs only
     * after construction finishes.
     */
    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    private val lifecycleRegistry = LifecycleRegistry(this)

    private val savedStateRegistryController = SavedStateRegistryController.create(this)

    val isInitialized: Boolean
        get() = true

    fun handleLifecycleEvent(event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
    }

    /**
     * AndroidX expects the restore to happen while the lifecycle is still INITIALIZED, so call it
     * before sending ON_CREATE.
     */
    fun performRestore(savedState: Bundle?) {
        savedStateRegistryController.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        savedStateRegistryController.performSave(outBundle)
    }

    fun setCurrentState(state: Lifecycle.State) {
        lifecycleRegistry.currentState = state
    }

}
