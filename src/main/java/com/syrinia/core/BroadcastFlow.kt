package com.syrinia.core

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.syrinia.core.extension.registerReceiver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits each broadcast matching [intentFilter] while collected; the receiver is unregistered when
 * collection ends.
 */
fun Context.flowBroadcasts(intentFilter: IntentFilter): Flow<Intent> = callbackFlow {
    val receiver = registerReceiver(intentFilter) { intent -> if (intent != null) trySend(intent) }
    awaitClose { unregisterReceiver(receiver) }
}
