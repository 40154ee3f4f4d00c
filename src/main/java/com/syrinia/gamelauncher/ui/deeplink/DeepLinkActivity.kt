/*
 * Hands the launching deep-link intent to a delegate built over the module registry, which starts
 * the matching handler's intent, then finishes at once so this screen never stays visible.
 */
package com.syrinia.gamelauncher.ui.deeplink

import android.app.Activity
import android.os.Bundle
import com.airbnb.deeplinkdispatch.DeepLinkHandler
import timber.log.Timber

@DeepLinkHandler(OXODeepLinkModule::class)
class DeepLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("start DeepLinkActivity")
        DeepLinkDelegate(OXODeepLinkModuleRegistry())
            .dispatchFrom(this)
        finish()
    }
}
