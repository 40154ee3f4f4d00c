/*
 * Wraps receiver registration in lambdas: each function builds an anonymous BroadcastReceiver,
 * registers it on this Context and returns it so the caller can unregister it later.
 */
package com.syrinia.core.extension

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * 注册网络变化广播接收器
 *
 * @param onNetworkConnected 网络连接成功回调
 * @param onNetworkDisconnected 网络连接断开回调
 * @return 返回注册的广播接收器
 */
fun Context.registerNetworkChangeReceiver(
    onNetworkConnected: () -> Unit,
    onNetworkDisconnected: () -> Unit,
): BroadcastReceiver {
    val receiver = object : BroadcastReceiver() {
        // Broadcasts whose intent is null or carries no extras are ignored, so neither callback
        // fires for them.
        override fun onReceive(context: Context, intent: Intent?) {
            // 在网络状态变化时的回调函数中处理逻辑
            if (intent != null && intent.extras != null) {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Connectivity is read from the manager on each broadcast rather than from the
                // intent; a null result means no active network and is reported as a disconnect.
                val activeNetwork = manager.activeNetworkInfo
                if (activeNetwork != null) {
                    // 网络已连接成功，执行相应的操作
                    if (activeNetwork.isConnectedOrConnecting) {
                        onNetworkConnected.invoke()
                    } else {
                        onNetworkDisconnected.invoke()
                    }
                } else {
                    onNetworkDisconnected.invoke()
                }
            }
        }
    }

    // 注册广播接收器
    val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    registerReceiver(receiver, intentFilter)
    // Returned so the caller can pass it to unregisterReceiver.
    return receiver
}
/**
 * 注册广播接收器
 *
 * @param intentFilter 意图过滤器
 * @param onReceive 意图接收回调
 * @return 广播接收器对象
 */
fun Context.registerReceiver(
    intentFilter: IntentFilter,
    onReceive: (Intent?) -> Unit,
): BroadcastReceiver {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // The intent is passed through unfiltered, so the lambda must handle null.
            onReceive.invoke(intent)
        }
    }

    // 注册广播接收器
    registerReceiver(receiver, intentFilter)

    return receiver
}
