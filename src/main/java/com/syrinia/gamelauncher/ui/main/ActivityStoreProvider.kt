package com.syrinia.gamelauncher.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * viewModelStore throws if read before the activity is attached to its Application.
     */
    override fun invoke(): ViewModelStore {
        // Return the ViewModel store from the ComponentActivity
        return activity.viewModelStore
    }
}
