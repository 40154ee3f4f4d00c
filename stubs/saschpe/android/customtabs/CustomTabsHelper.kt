// Stand-in for saschpe.android.customtabs.CustomTabsHelper (customtabs library), which no registry here serves.
// Hands on to androidx.browser: opens the link in a Custom Tab when a browser offers them, else calls the fallback.
package saschpe.android.customtabs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

object CustomTabsHelper {
    /** Opens a link when no browser offers Custom Tabs. */
    interface CustomTabFallback {
        fun openUri(context: Context?, uri: Uri?)
    }

    @JvmStatic
    fun openCustomTab(context: Context, customTabsIntent: CustomTabsIntent, uri: Uri, fallback: CustomTabFallback?) {
        val packageName = CustomTabsClient.getPackageName(context, null)
        if (packageName == null) {
            fallback?.openUri(context, uri)
            return
        }
        customTabsIntent.intent.setPackage(packageName)
        if (context !is Activity) customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.launchUrl(context, uri)
    }
}
