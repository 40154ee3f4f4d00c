package com.syrinia.gamelauncher.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * As a function type, the factory is read only when invoked, not at construction.
 */
class ActivityFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Return the default ViewModel factory from the ComponentActivity
        return activity.defaultViewModelProviderFactory
    }
}
