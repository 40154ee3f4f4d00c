/*
 * Builds usage-access state objects for composables and keeps them current as the lifecycle
 * resumes. The first helper holds one MutableUsageAccessState and refreshes it in place on resume.
 * The read-only helper returns that same object. The permission variant wraps the state in Compose
 * State and swaps in a new instance on each resume.
 */
@file:JvmName("UsageAccessStateKt")

package com.syrinia.core.compose.ui

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.syrinia.core.compose.extension.OnLifecycleEvent
import com.syrinia.core.compose.extension.OnLifecycleResumed

@Composable
fun rememberMutableUsageAccessState(): MutableUsageAccessState {
    val context = LocalContext.current
    // Keyed on Unit, so the object is built once per composition, and a later context change does
    // not rebuild it.
    val accessState = remember(Unit) { MutableUsageAccessState(context) }
    // Refresh on resume until access has been granted
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        if (accessState.status != AccessStatus.Granted) accessState.refreshPermissionStatus()
    }
    return accessState
}

@Composable
fun rememberUsageAccessState(): UsageAccessState = rememberMutableUsageAccessState()
@Composable
fun rememberUsagePermissionState(
    context: Context = LocalContext.current,
    owner: LifecycleOwner = LocalLifecycleOwner.current
): State<UsageAccessState> {
    // Only the initial value; it is rebuilt when context or owner changes.
    val state: UsageAccessState =
        remember(context, owner) { MutableUsageAccessState(context) }
    val currentState: MutableState<UsageAccessState> =
        remember(context, owner) { mutableStateOf(state) }
    OnLifecycleResumed {
        // Assigning a fresh instance changes the State value, so readers recompose with the newly
        // created status.
        currentState.value = MutableUsageAccessState(context)
    }
    return currentState
}
