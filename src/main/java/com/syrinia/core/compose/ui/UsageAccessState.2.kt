package com.syrinia.core.compose.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.syrinia.core.compose.extension.OnLifecycleEvent
import com.syrinia.core.compose.extension.OnLifecycleResumed

/**
 * The state is created once per composition and only refreshed on each resume, so a change made in
 * system settings shows up when the user returns.
 */
@Composable
fun rememberMutableUsageAccessState(): MutableUsageAccessState {
    val context = LocalContext.current
    val flow = remember { MutableUsageAccessState(context) }
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) { flow.updateIfNeeded() }
    return flow
}

@Composable
fun rememberUsageAccessState(): UsageAccessState {
    return rememberMutableUsageAccessState()
}

@Composable
fun rememberUsagePermissionState(context: Context = LocalContext.current, lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current): State<UsageAccessState> {
    // Keyed on context and lifecycle owner, so a new owner starts with a fresh state.
    val flow = remember(context, lifecycleOwner) { MutableUsageAccessState(context) }
    val permissionState = remember(context, lifecycleOwner) { mutableStateOf(flow) }
    // A new instance is assigned on every resume, so readers of the State recompose even if the
    // access result is unchanged.
    OnLifecycleResumed { permissionState.value = MutableUsageAccessState(context) }
    return permissionState
}
