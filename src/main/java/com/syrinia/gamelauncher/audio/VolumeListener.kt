/*
 * Reports the media volume to a callback whenever system settings change while its lifecycle is
 * resumed. It adds itself to the lifecycle at construction; ON_RESUME registers a content observer
 * on Settings.System, ON_PAUSE unregisters it, and each change reads the volume through
 * AudioHelper.
 */
package com.syrinia.gamelauncher.audio

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import timber.log.Timber

class VolumeListener(
    lifecycle: Lifecycle,
    val context: Context,
    val audioHelper: AudioHelper,
    val callback: (Int) -> Unit
): LifecycleObserver {
    /**
     * Handler() binds to the constructing thread's looper, so onChange runs on that thread.
     */
    private val contentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            callback(audioHelper.getVolume())
        }
    }

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        Timber.d("pause")
        context.contentResolver.unregisterContentObserver(contentObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Timber.d("resume")
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI, true, contentObserver)
    }
}
