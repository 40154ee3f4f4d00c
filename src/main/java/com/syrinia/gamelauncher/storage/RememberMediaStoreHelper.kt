/*
 * Builds a MediaStoreHelper tied to a launcher for intent-sender activity results. The helper
 * receives a setter that stores its pending continuation in shared state. When the launched
 * activity returns, the callback resumes that continuation with true on RESULT_OK and false
 * otherwise. Leaving composition cancels any continuation still waiting.
 */
@file:JvmName("MediaStoreHelperKt")

package com.syrinia.gamelauncher.storage

import android.app.Activity

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext

import com.syrinia.core.extension.resumeIfActive

import kotlinx.coroutines.CancellableContinuation

import timber.log.Timber

@Composable
fun rememberMediaStoreHelper(): MediaStoreHelper {

    val context = LocalContext.current

    val continuation =
        remember { mutableStateOf<CancellableContinuation<Boolean>?>(null) }

    // Keyed on the remembered state holder, so the same callback survives recompositions.
    val callback = remember<(ActivityResult) -> Unit>(continuation) {
        { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                continuation.value?.resumeIfActive(true)
                Timber.d("deleted successfully")
            } else {
                continuation.value?.resumeIfActive(false)
                Timber.d("couldn't be deleted")
            }
        }
    }

    val result = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        callback
    )

    // No keys, so the first context and launcher stay fixed for this composition.
    val mediaStoreHelper =
        remember { MediaStoreHelper(context, result) { continuation.value = it } }

    // The Unit key runs this once, so disposal cancels a waiting caller instead of leaving it
    // suspended.
    DisposableEffect(Unit) {
        onDispose {
            continuation.value?.cancel()
        }
    }

    return mediaStoreHelper
}
