/*
 * Supplies OXFloatingViewModel to ViewModelProvider through an injected Provider, so the ViewModel
 * arrives with its constructor dependencies filled in.
 */
package com.syrinia.gamelauncher.services.oxfloating

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class OXFloatingViewModelFactory @Inject constructor(
    private val provider: Provider<OXFloatingViewModel>
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and casts whatever the provider returns to T; any exception is printed
     * and rethrown wrapped in RuntimeException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        try {
            @Suppress("UNCHECKED_CAST")
            return provider.get() as T
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }
}
