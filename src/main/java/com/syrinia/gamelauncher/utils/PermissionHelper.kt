/*
 * Chooses Android permission names by OS level, checks whether this app holds them, and asks the
 * user to grant them. Every list and request function branches on SDK_INT at TIRAMISU (API 33).
 * From API 33 up it uses the separate media permissions, and below that it uses the storage pair.
 * The check functions read the current grant state right away. The request functions suspend until
 * the kpermissions dialog flow finishes. Usage access cannot be requested this way, so the code
 * opens its settings screen instead. The object holds no state.
 */
package com.syrinia.gamelauncher.utils

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.syrinia.core.extension.isAppOverlaySettingEnabled
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder

object PermissionHelper {

    /**
     * Returns one entry on API 33 and higher and two entries below it. A caller should not assume
     * a fixed list size.
     */
    fun getImageReadWritePermissions(): List<String> {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                listOf(Manifest.permission.READ_MEDIA_IMAGES)
            }
            else -> {
                listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Below API 33 this returns the same pair as the image and video functions, with WRITE listed
     * first.
     */
    fun getMediaRWPermission(): List<String> {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO)
            }
            else -> {
                listOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Must match the lists in requestRecordPermission. Below API 33 it asks for write storage
     * only, with no read.
     */
    fun getRecordingPermission(): List<String> {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.RECORD_AUDIO)
            }
            else -> {
                listOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    fun getVideoReadWritePermissions(): List<String> {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                listOf(Manifest.permission.READ_MEDIA_VIDEO)
            }
            else -> {
                listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Both the overlay setting and usage access must be on. Overlay is checked first, so the app
     * op is not queried when overlay is off.
     */
    fun hasFloatingBoosterPermission(context: Context): Boolean {
        if (context.isAppOverlaySettingEnabled().not()) {
            return false
        }
        if (hasUsageAccessPermission(context).not()) {
            return false
        }
        return true
    }

    /**
     * Checks the grant for this app's own pid and uid. Any result other than PERMISSION_GRANTED
     * counts as false.
     */
    fun hasPermission(context: Context, permission: String): Boolean {
        val result = context.checkPermission(
                permission,
                android.os.Process.myPid(),
                android.os.Process.myUid())
        return result == PackageManager.PERMISSION_GRANTED
    }

    fun hasUsageAccessPermission(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Both calls return the mode instead of throwing. checkOpNoThrow is deprecated from API
        // 29, so that is where the branch splits.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    android.os.Process.myUid(),
                    context.packageName)
        } else {
            appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    android.os.Process.myUid(),
                    context.packageName)
        }
        // Only MODE_ALLOWED counts as granted. MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all
        // return false.
        return mode == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Returns one PermissionStatus for each requested permission. Its sets repeat
     * getImageReadWritePermissions inline, so a change to one must be made to both.
     */
    suspend fun requestImageReadWritePermission(
            activity: FragmentActivity,
    ): List<PermissionStatus> {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                activity.permissionsBuilder(Manifest.permission.READ_MEDIA_IMAGES)
                        .build().sendSuspend()
            }
            else -> activity.permissionsBuilder(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE).build().sendSuspend()
        }

    }

    /**
     * Uses the same sets as getRecordingPermission. On API 33 and up the result holds three
     * statuses; below, it holds two.
     */
    suspend fun requestRecordPermission(activity: FragmentActivity): List<PermissionStatus> {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                activity.permissionsBuilder(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.RECORD_AUDIO)
                        .build().sendSuspend()
            }
            else -> {
                activity.permissionsBuilder(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .build().sendSuspend()
            }
        }
    }

    /**
     * Returns as soon as the settings screen starts and reports nothing back. Callers must check
     * hasUsageAccessPermission again later.
     */
    fun requestUsageAccessPermission(context: Context) {
        val appUsagePermission = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
        appUsagePermission.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(appUsagePermission)
    }
}
