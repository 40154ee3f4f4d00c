package com.syrinia.gamelauncher.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    /**
     * Only a null producer falls back; a producer's extras are never merged with the defaults.
     */
    override fun invoke(): CreationExtras {
        // Return the creation extras, either from the provided producer or the activity's default
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
