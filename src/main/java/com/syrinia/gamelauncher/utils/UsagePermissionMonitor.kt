/*
 * Watches the usage-stats app op for this app's own package through AppOpsManager and delivers
 * mode changes to an OpChangedListener that holds this monitor. startListening registers the
 * listener and sets the listening flag. stopListening clears the cached lastResult and the flag,
 * unregisters the listener and removes any pending cleanupTask from the handler, so each stop
 * undoes a start.
 */
package com.syrinia.gamelauncher.utils

import android.app.AppOpsManager
import android.content.Context
import android.os.Handler
import listeners.OpChangedListener
import app.dispatch2.SessionCleanupTask

class UsagePermissionMonitor(
    val context: Context
) {
    private val appOpsManager: AppOpsManager? =
        context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    private val handler: Handler? = Handler()
    private val listener: OpChangedListener = OpChangedListener(this)
    private val cleanupTask: SessionCleanupTask = SessionCleanupTask(this, 3)

    private var listening = false
    private var lastResult: Boolean? = null

    fun startListening() {
        appOpsManager!!.startWatchingMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, context.packageName, listener
        )
        listening = true
    }

    fun stopListening() {
        lastResult = null
        listening = false
        appOpsManager!!.stopWatchingMode(listener)
        handler?.removeCallbacks(cleanupTask)
    }
}
