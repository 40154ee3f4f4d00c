/*
 * Builds a BroadcastReceiver from lambdas, registers it on the receiving Context and returns it so
 * the caller can unregister it later. The network variant listens for the connectivity-change
 * action and maps the active network's state to one of two callbacks. The generic variant forwards
 * each matching intent to one callback and registers with a flags value that defaults to not
 * exported.
 */
package com.syrinia.core.extension

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

fun Context.registerNetworkChangeReceiver(
    onNetworkConnected: () -> Unit,
    onNetworkDisconnected: () -> Unit,
) = object : BroadcastReceiver() {

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent?) {
        // Broadcasts without extras are ignored; with no active network onNetworkDisconnected runs.
        if (intent?.extras != null) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // A network that exists but is neither connected nor connecting is reported the same
            // way as no active network at all.
            connectivityManager.activeNetworkInfo?.also { activeNetworkInfo ->
                if (activeNetworkInfo.isConnectedOrConnecting) onNetworkConnected()
                else onNetworkDisconnected()
            } ?: onNetworkDisconnected()
        }
    }
}.also { registerReceiver(it, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)) }

fun Context.registerReceiver(
    intentFilter: IntentFilter,
    flags: Int = ContextCompat.RECEIVER_NOT_EXPORTED,
    onReceive: (Intent?) -> Unit
): BroadcastReceiver {
    return object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // The Context argument is dropped; the callback sees only the intent.
            onReceive(intent)
        }
    }.also {
        // ContextCompat lets the exported or not-exported flag be passed on every supported API
        // level.
        ContextCompat.registerReceiver(
            this,
            it,
            intentFilter,
            flags
        )
    }
}
