package com.syrinia.core

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.syrinia.core.extension.registerReceiver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Emits each broadcast that matches filter while it is collected; the receiver goes when collection stops. */
fun Context.flowBroadcasts(filter: IntentFilter): Flow<Intent> = callbackFlow {
    val receiver = registerReceiver(filter) { intent -> intent?.let { trySend(it) } }
    awaitClose { unregisterReceiver(receiver) }
}
