/*
 * Opens a URL either in this activity's own WebView screen or in a Custom Tab. openWeb chooses the
 * route: a non-empty title starts this activity with the title and URL as intent extras, and an
 * empty title opens a Custom Tab tinted with colorPrimary. onCreate reads both extras back into
 * the title view and the WebView. onDestroy empties and destroys the WebView, then detaches it.
 */
package com.syrinia.gamelauncher.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.slideStartActivity
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.databinding.ActivityWebBinding
import saschpe.android.customtabs.CustomTabsHelper
import timber.log.Timber
import webfallback.TitleFallbackCallback
import javax.inject.Inject

class WebActivity : AppCompatActivity() {
    lateinit var binding: ActivityWebBinding

    /** The page's JS bridge, as the generated WebActivity_MembersInjector fills it. */
    @Inject
    lateinit var jsInterface: JsInterface


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logScreenView(WebActivity::class.simpleName.toString())
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webTitle.text = intent.getStringExtra(PARAMS_WEB_TITLE)
        // A missing URL extra loads about:blank instead of null, so starting this activity without
        // openWeb still shows an empty page.
        binding.webView.loadUrl(intent.getStringExtra(PARAMS_WEB_URL) ?: "about:blank")
    }

    override fun onDestroy() {
        // Every call on the WebView itself comes before destroy(), because a destroyed WebView
        // must not be used; only the parent's removeView runs after it.
        binding.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.webView.clearHistory()
        binding.webView.destroy()
        (binding.webView.parent as ViewGroup).removeView(binding.webView)
        super.onDestroy()
    }

    companion object {
        const val PARAMS_WEB_TITLE = "PARAMS_WEB_TITLE"
        const val PARAMS_WEB_URL = "PARAMS_WEB_URL"

        fun openWeb(context: Context, url: String, title: String = "") {
            val customTabsIntent = CustomTabsIntent.Builder().
                setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary)).
                build()

            val uri = Uri.parse(url)
            Timber.d("uri = $uri, title = $title")

            // The title alone picks the route: openWeb(ctx, url, "Help") opens this screen, and
            // openWeb(ctx, url) opens a Custom Tab.
            if (title.isNotEmpty()) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra(PARAMS_WEB_TITLE, title)
                intent.putExtra(PARAMS_WEB_URL, url)
                // This flag is needed when the context is not an Activity, such as the application
                // context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.slideStartActivity(intent)
                return
            }
            CustomTabsHelper.openCustomTab(context, customTabsIntent, uri,
                TitleFallbackCallback(title))
        }
    }
}
