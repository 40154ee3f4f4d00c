/*
 * Subscribes to the process-wide lifecycle at init and turns its start and stop into Foreground
 * and Background posts to AppVisibility.
 */
package com.syrinia.gamelauncher.initializer

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.syrinia.core.AppVisibility
import com.syrinia.core.initializer.AppInitializer
import javax.inject.Inject

/**
 * Posts foreground and background changes of the process to [AppVisibility].
 */
class AppVisibilityInitializer @Inject constructor(
    private val appVisibility: AppVisibility
) : AppInitializer, DefaultLifecycleObserver {

    override fun init(application: Application) {
        // The process lifecycle starts with the first activity and stops after a short delay once
        // the last one stops, so a rotation does not post Background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        appVisibility.post(AppVisibility.State.Foreground)
    }

    override fun onStop(owner: LifecycleOwner) {
        appVisibility.post(AppVisibility.State.Background)
        super.onStop(owner)
    }
}
