/*
 * Tracks whether this app holds the usage-stats app op as Compose state and opens the system
 * usage-access settings screen. The status is read once at construction and changes only when
 * refreshPermissionStatus or the status setter is called, since nothing here listens for app op
 * changes.
 */
package com.syrinia.core.compose.ui

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.mutableStateOf

@Immutable
class MutableUsageAccessState(private val context: Context) : UsageAccessState {
    /**
     * Computed in the initializer, which runs after the constructor property context is set, so
     * the check can use it.
     */
    private val statusState = mutableStateOf(checkAccessStatus())
    override var status: AccessStatus
        get() = statusState.value
        set(value) {
            statusState.value = value
        }

    private fun checkAccessStatus(): AccessStatus {
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // From Q the check goes through unsafeCheckOpNoThrow; older releases use checkOpNoThrow
        // with the usage-stats op string.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOpsManager.unsafeCheckOpNoThrow(
                /* op = */ AppOpsManager.OPSTR_GET_USAGE_STATS,
                /* uid = */ Process.myUid(),
                /* packageName = */ context.packageName
            )
        } else {
            appOpsManager.checkOpNoThrow(
                /* op = */ AppOpsManager.OPSTR_GET_USAGE_STATS,
                /* uid = */ Process.myUid(),
                /* packageName = */ context.packageName,
            )
        }
        // Only MODE_ALLOWED counts as granted; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all map
        // to Denied.
        return when (mode) {
            AppOpsManager.MODE_ALLOWED -> AccessStatus.Granted
            else -> AccessStatus.Denied
        }
    }

    override fun openUsageAccessManagePage() {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply {
            // NEW_TASK lets the screen start from a context that is not an Activity, such as the
            // application context.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    /**
     * Re-reads the app op and writes through status, so readers of the state recompose with the
     * new value.
     */
    internal fun refreshPermissionStatus() {
        status = checkAccessStatus()
    }
}
