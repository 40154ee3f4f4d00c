/*
 * Builds a MediaStoreHelper for a composable and wires up its consent round trip. A remembered
 * state holds the continuation awaiting consent. The activity-result callback resumes that
 * continuation with whether the result was RESULT_OK, and a disposable effect cancels it when the
 * composable leaves composition. The helper itself is remembered, so recompositions reuse one
 * instance.
 */
@file:JvmName("MediaStoreHelperKt")

package com.syrinia.gamelauncher.storage

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.syrinia.core.extension.resumeIfActive
import kotlinx.coroutines.CancellableContinuation

@Composable
fun rememberMediaStoreHelper(): MediaStoreHelper {
    val context = LocalContext.current
    val continuationState = remember { mutableStateOf<CancellableContinuation<Boolean>?>(null) }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { activityResult ->
        // Resume the pending delete with whether the user granted it
        continuationState.value?.resumeIfActive(activityResult.resultCode == Activity.RESULT_OK)
    }
    val result = remember {
        MediaStoreHelper(context, launcher) { continuation -> continuationState.value = continuation }
    }
    DisposableEffect(Unit) { ContinuationDisposer(continuationState) }
    return result
}
