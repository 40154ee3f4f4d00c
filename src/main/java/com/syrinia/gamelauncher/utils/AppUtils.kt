/*
 * Stateless helpers over PackageManager and system services that cover package labels, UIDs,
 * icons, system and home-screen checks, Play Store links, battery level and per-UID mobile data
 * totals. Each call queries the system afresh and keeps nothing between calls. Several lookups
 * catch NameNotFoundException and return a fallback. A null package name still throws at its !!,
 * because that is the only exception caught.
 */
package com.syrinia.gamelauncher.utils

import android.Manifest
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.BatteryManager
import android.os.RemoteException
import androidx.core.content.ContextCompat
import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.gamelauncher.R
import timber.log.Timber

object AppUtils {

    /**
     * Returns the label the system shows for the package. If the package is not installed, the
     * package name itself is returned instead.
     */
    fun getAppName(pckManager: PackageManager, data: String?): String? {
        val applicationInformation: ApplicationInfo? = try {
            pckManager.getApplicationInfo(data!!, PackageManager.GET_META_DATA)
        } catch (error: PackageManager.NameNotFoundException) {
            null
        }
        return (if (applicationInformation != null) pckManager.getApplicationLabel(
            applicationInformation
        ) else data)?.toString()
    }

    fun getAppUid(pkgManager: PackageManager, packageName: String?): Int {
        return try {
            val appInfo = pkgManager.getApplicationInfo(packageName!!, 0)
            appInfo.uid
        } catch (error: PackageManager.NameNotFoundException) {
            error.printStackTrace()
            // An unknown package yields 0 rather than an exception.
            0
        }
    }

    fun getBatteryPercent(context: Context): Int {
        val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    /**
     * Sums sent and received bytes per UID over the window chosen by offset. The map is empty when
     * READ_PHONE_STATE is missing or the summary is null. Keys are UIDs as decimal strings, so UID
     * 10123 becomes "10123".
     */
    @Throws(RemoteException::class)
    fun getMobileUsageData(context: Context, nsm: NetworkStatsManager, offset: Int): Map<String, Long> {
        val usageData  = HashMap<String, Long>()
        if(PermissionHelper.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            val timeSort = TimestampSort.getTimestampSort(offset)
            val timeRange = TimeUtils.getTimeRange(timeSort)
            val nss = nsm.querySummary(0, null, timeRange[0], timeRange[1])
            if (nss != null) {
                while (nss.hasNextBucket()) {
                    // A new Bucket is filled in place by getNextBucket on each pass.
                    val bucket = NetworkStats.Bucket()
                    nss.getNextBucket(bucket)
                    val usage = "${bucket.uid}"
                    Timber.d("$usage : + ${bucket.txBytes}")
                    usageData.apply {
                        // Several buckets can share a UID, so totals accumulate: buckets of 100
                        // and 50 bytes for UID 10123 end as 150.
                        if (containsKey(usage)) {
                            this[usage] = (get(usage)!!) + (bucket.txBytes.plus(bucket.rxBytes))
                        } else {
                            this[usage] = (bucket.txBytes).plus(bucket.rxBytes)
                        }
                    }
                }
            }
        }
        return usageData
    }

    fun getPackageIcon(context: Context, packageName: String?): Drawable? {
        val pm: PackageManager = context.packageManager
        var appIcon: Drawable? = null
        try {
            appIcon = pm.getApplicationIcon(packageName!!)
        } catch (error: PackageManager.NameNotFoundException) {
            error.printStackTrace()
            // A missing package gets the bundled placeholder drawable instead of staying null.
            appIcon = ContextCompat.getDrawable(context, R.drawable.ic_annoyed)
        }
        return appIcon
    }

    fun getSystemApps(context: Context): List<String> {
        val packageManager = context.packageManager
        val installedApps =
            packageManager.getInstalledPackages(PackageManager.GET_SIGNING_CERTIFICATES)
        val systemApps = ArrayList<String>()
        for (info in installedApps) {
            // Only FLAG_SYSTEM is tested here, while isSystemApp also accepts
            // FLAG_UPDATED_SYSTEM_APP.
            if (info.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                systemApps.add(info.packageName)
            }
        }
        return systemApps
    }

    /**
     * True when the package has an activity that answers the HOME intent. This does not tell
     * whether it is the current default home app.
     */
    fun isLauncher(pkgManager: PackageManager, pkgName: String): Boolean {
        val homeIntent = Intent(Intent.ACTION_MAIN).also {
            it.addCategory(Intent.CATEGORY_HOME)
        }

        val resolveInfos = pkgManager.queryIntentActivities(homeIntent, 0)

        return resolveInfos.any { it.activityInfo.packageName == pkgName }
    }


    fun isSystemApp(pkgManager: PackageManager, packageName: String?): Boolean {
        try {
            val appInfo = pkgManager.getApplicationInfo(packageName!!, 0)
            // Either flag counts, so a preinstalled app that has since been updated still reports
            // as a system app.
            val isSystem = ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0 ||
                    (appInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)
            return isSystem
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Tries the market: scheme first and falls back to the web store URL when no app handles it.
     * Both URLs carry the same referrer, and the package defaults to this app's own. If neither
     * resolves, the second startActivity throws out of the method.
     */
    fun openPlayStore(context: Context, packageName: String? = null) {
        val appPackageName = packageName ?: context.packageName
        try {
            val marketUrl = "market://details?id=$appPackageName&referrer=utm_source%3Dsamplelauncher"
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)))
        } catch (e: ActivityNotFoundException) {
            val webUrl = "https://play.google.com/store/apps/details?id=$appPackageName&referrer=utm_source%3Dsamplelauncher"
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)))
        }
    }

    fun openable(
        packageManager: PackageManager,
        packageName: String?
    ) : Boolean {
        // True only when the package has a launchable entry activity.
        return packageManager.getLaunchIntentForPackage(packageName!!) != null
    }
}
