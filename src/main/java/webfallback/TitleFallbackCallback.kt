package webfallback

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.syrinia.core.extension.slideStartActivity
import com.syrinia.gamelauncher.ui.web.WebActivity
import saschpe.android.customtabs.CustomTabsHelper

/**
 * Used when no browser can show a Custom Tab: the page opens in the in-app WebActivity under [title].
 */
class TitleFallbackCallback(private val title: String) : CustomTabsHelper.CustomTabFallback {
    override fun openUri(context: Context?, uri: Uri?) {
        if (context == null || uri == null) return
        val intent = Intent(context, WebActivity::class.java)
            .putExtra(WebActivity.PARAMS_WEB_TITLE, title)
            .putExtra(WebActivity.PARAMS_WEB_URL, uri.toString())
            // A non-activity context can start it too.
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.slideStartActivity(intent)
    }
}
