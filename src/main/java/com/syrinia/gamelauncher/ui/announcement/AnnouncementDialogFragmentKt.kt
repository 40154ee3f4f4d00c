/*
 * Runs an announcement's call to action. Web types open the URL in the app's web screen, deep
 * links go out as a view intent limited to this app, and close types do nothing. A null URL skips
 * the action.
 */
package com.syrinia.gamelauncher.ui.announcement

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.syrinia.core_repo.serializer.CTAType
import com.syrinia.gamelauncher.ui.web.WebActivity

fun AnnouncementInfo.handleClickToAction(context: Context) {
    when (ctaType) {
        CTAType.Web -> {
            redirectUrl?.let {
                WebActivity.openWeb(context, it)
            }
        }
        CTAType.DeepLink -> {
            redirectUrl?.let {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(it)
                        // Limits resolution to activities in this app's own package.
                        setPackage(context.packageName)
                    })
                } catch (e: ActivityNotFoundException) {
                    // No matching activity: the button does nothing.
                }
            }
        }
        CTAType.Close -> {
            // Do nothing
        }
    }
}
