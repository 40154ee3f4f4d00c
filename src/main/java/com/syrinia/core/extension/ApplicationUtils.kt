/*
 * Package lookups over PackageManager: installation checks, batches of ApplicationInfo, and a
 * filtered list of user-installed apps. The list and batch calls switch to the IO dispatcher.
 * Every path relies on isInstalled, which treats NameNotFoundException as not installed.
 */
package com.syrinia.core.extension

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ApplicationUtils {
    suspend fun getApplicationInfo(pkgMgr: PackageManager, pkgName: String): ApplicationInfo? {
        // An uninstalled name leaves the list empty, so first() throws and runCatching turns that
        // into null.
        return runCatching { getApplicationInfos(pkgMgr, listOf(pkgName)).first() }
            .getOrNull()
    }

    suspend fun getApplicationInfos(
        pkgMgr: PackageManager,
        pkgNames: List<String>
    ): List<ApplicationInfo> = withContext(Dispatchers.IO) {
        // Names that are not installed are dropped, so the result can be shorter than the input.
        pkgNames.filter { isInstalled(pkgMgr, it) }.map { pkg -> pkgMgr.getApplicationInfo(pkg, 0) }
    }

    suspend fun getInstalledApps(pkgMgr: PackageManager) = withContext(Dispatchers.IO) {
        // The uninstalled-packages flag was renamed at API 24. The apps listed are kept only if
        // resolvable, non-system, not this package, and not a home launcher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pkgMgr.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES)
        } else {
            pkgMgr.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES)
        }.filter {
            // keep only packages the manager can resolve
            isInstalled(
                pkgMgr,
                it.packageName
            )
        }.filter { !((it.flags and ApplicationInfo.FLAG_SYSTEM) > 0) }
            .filter { it.packageName != "com.syrinia.core" }
            .filter {
                // exclude launcher
                val intent = Intent(Intent.ACTION_MAIN).apply {
                    addCategory(Intent.CATEGORY_HOME)
                }
                !pkgMgr.queryIntentActivities(intent, 0).any { res ->
                    res.activityInfo.packageName == it.packageName
                }
            }
    }

    fun isInstalled(pkgMgr: PackageManager, pkgName: String): Boolean {
        // An empty name counts as not installed without a query.
        return if (pkgName.isEmpty()) {
            false
        } else {
            try {
                pkgMgr.getPackageInfo(pkgName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    fun launchVerifyFromPkg(pkgMgr: PackageManager, pkgName: String): Boolean {
        // True when the package declares a launchable entry activity; nothing is started.
        return pkgMgr.getLaunchIntentForPackage(pkgName) != null
    }
}
