/*
 * Contract for choosing an image: attach binds an activity, its lifecycle and a result callback,
 * and the suspending launch starts the selection.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

interface ImagePicker : DefaultLifecycleObserver {
    fun attach(activity: FragmentActivity, lifecycle: Lifecycle, imageResult: (ImageResult) -> Unit)
    suspend fun launch()
}
