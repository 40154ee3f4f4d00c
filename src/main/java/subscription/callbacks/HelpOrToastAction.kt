/*
 * Runs a no-argument action chosen by an integer id: id 0 logs an analytics click and opens a web
 * page, and any other id shows a toast.
 */
package subscription.callbacks

import android.content.Context
import com.syrinia.core.R
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.toast
import com.syrinia.gamelauncher.ui.web.WebActivity

class HelpOrToastAction(
    private val context: Context,
    val actionId: Int,
) : () -> Unit {
    override fun invoke() {
        // 0 opens the community page, anything else shows the sync failure hint
        when (actionId) {
            0 -> {
                // The click is logged before the page is opened, so it is recorded even if opening
                // the page fails.
                Analytics.logClickDiscord()
                WebActivity.openWeb(context, "https://discord.gg/exampleInvite")
            }

            else -> {
                context.toast(R.string.subscribe_sync_failed_hint)
            }
        }
    }
}
