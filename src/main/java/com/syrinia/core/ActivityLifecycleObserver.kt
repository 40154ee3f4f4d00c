/*
 * Holds the latest activity lifecycle state in one StateFlow that starts as Idle. Callers post
 * Create or Resume, and readers either peek at the current value once or collect changes.
 */
package com.syrinia.core

import androidx.activity.ComponentActivity
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class ActivityLifecycleObserver @Inject constructor() {
    private val stateFlow = MutableStateFlow<ActivityState>(ActivityState.Idle)

    sealed class ActivityState {
        object Idle : ActivityState()
        // Activities are held weakly so this singleton does not keep them in memory, and readers
        // must handle a cleared reference.
        data class Create(val activity: WeakReference<ComponentActivity>) : ActivityState()
        data class Resume(val activity: WeakReference<ComponentActivity>) : ActivityState()
    }

    fun observe(): StateFlow<ActivityState> = stateFlow.asStateFlow()

    fun peek(): ActivityState = stateFlow.value

    fun post(state: ActivityState) { stateFlow.value = state }
}
