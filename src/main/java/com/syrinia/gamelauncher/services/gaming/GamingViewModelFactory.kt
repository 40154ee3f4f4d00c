/*
 * Lets a ViewModelProvider build GamingServiceViewModel from the injected Provider, whatever class
 * is requested. Any failure while providing is printed, then rethrown wrapped in a
 * RuntimeException.
 */
package com.syrinia.gamelauncher.services.gaming

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class GamingViewModelFactory @Inject constructor(
    private val provider: Provider<GamingServiceViewModel>
) :  ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            provider.get() as T
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }
}
