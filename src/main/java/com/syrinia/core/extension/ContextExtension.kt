/*
 * Context and Int helpers for Android system queries: permission checks, binding a service as a
 * suspend call, network availability, pixel and density conversion, screen size, typed
 * system-service getters, main-process detection, toasts and the current locale. The size and
 * density helpers read Resources.getSystem(), so they need no Context. The window-size helpers go
 * through this context's WindowManager instead.
 */
package com.syrinia.core.extension

import java.util.Locale
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.IBinder
import android.provider.Settings
import android.util.DisplayMetrics
import android.app.Service
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * An empty list gives true, and the scan stops at the first permission that is not granted.
 */
fun Context.areAllPermissionGranted(perms: List<String>) = perms.all {
    ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
}

/**
 * 连接 [Service]
 */
suspend inline fun <reified S : Service> Context.connectService(flags: Int = Context.BIND_AUTO_CREATE) =
    suspendCancellableCoroutine<ServiceConnection> { cont ->
        val serviceConnection = object : ServiceConnection {
            // The coroutine resumes with this connection object and not the IBinder, so the binder
            // is not handed on from here.
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) =
                cont.resumeIfActive(this)

            // Disconnects after the first connection are not reported to the caller.
            override fun onServiceDisconnected(name: ComponentName?) = Unit
        }
        bindService(Intent(this, S::class.java), serviceConnection, flags)
        // If the waiting coroutine is cancelled, the service is unbound so the bind made above
        // does not outlive the caller.
        cont.invokeOnCancellation {
            Timber.d("$this service unbindService $it")
            unbindService(serviceConnection)
        }
    }

/**
 * 判断叠加权限
 */
fun Context.isAppOverlaySettingEnabled() = Settings.canDrawOverlays(this)


/**
 * 检测网络是否可用
 */

@SuppressLint("MissingPermission")
fun Context.isNetworkAvailable() = connectivityManager().run {
    // Gives false when there is no active network or no capabilities, and true only for Wi-Fi,
    // cellular or Ethernet transport.
    val network = activeNetwork ?: return@run false
    getNetworkCapabilities(network)
        ?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
        ?: false
}


/**
 * Truncates toward zero: at density 2.75, 10.toPx gives 27.5, which becomes 27.
 */
val Int.toPx
    inline get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * At density 2.75, 100.toDp gives 36.36, which becomes 36.
 */
val Int.toDp
    inline get() = (this / Resources.getSystem().displayMetrics.density).toInt()

// 也可以手动转换 dp 为 px
fun dpToPx(dp: Int): Int {
    // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 28, where toPx gives 27.
    return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

// 获取屏幕的宽度和高度（像素）
fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

/**
 * activity_manager
 */
fun Context.activityManager() =
    getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager


/**
 * connectivity_manager
 */
fun Context.connectivityManager() =
    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/**
 * usage_stats_manager
 */
fun Context.usageStatsManager() =
    getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

/**
 * memory_info
 */
fun ActivityManager.memoryInfo() = ActivityManager.MemoryInfo()
    .also { getMemoryInfo(it) }


/**
 * display_metrics
 */
fun Context.windowDisplayMetrics() = DisplayMetrics()
    .also { currentWindowManager().defaultDisplay.getMetrics(it) }

/**
 * screen_height
 */
fun Context.windowScreenHeight() = windowDisplayMetrics().heightPixels

/**
 * screen_width
 */
fun Context.windowScreenWidth() = windowDisplayMetrics().widthPixels

/**
 * window_manager
 */
fun Context.currentWindowManager() =
    getSystemService(Context.WINDOW_SERVICE) as WindowManager


fun Context.isOnMainProcess(): Boolean {
    // The application's declared process name is compared with the name of the process running
    // this code.
    val processName: String = applicationInfo.processName
    val currentProcessName = try {
        val myPid = android.os.Process.myPid()
        // A null process list or no entry with this pid leaves the name null, so the result is
        // false.
        activityManager().runningAppProcesses
            ?.find { it.pid == myPid }
            ?.processName
    } catch (e: IOException) {
        null
    }
    return processName == currentProcessName
}


/**
 * Takes a string resource id, and the toast lasts LENGTH_LONG unless told otherwise.
 */
fun Context.toast(res: Int, length: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, res, length).show()
     }

fun Context.toast(message: String, length: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, length).show()
}

/** The first locale of this context's configuration. */
fun Context.getLocale(): Locale = resources.configuration.locales[0]
