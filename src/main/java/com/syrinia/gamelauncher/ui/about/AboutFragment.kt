/*
 * Hosts the about screen as a Compose view inside a Hilt-injected fragment. The navigator reads
 * the injected prefs and remote config through the fragment, so injection must be complete before
 * composition can call toggleDebugMode. Each resume logs a screen view, and launch slides a new
 * instance into the caller's container.
 */
package com.syrinia.gamelauncher.ui.about

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.syrinia.core.bus.Analytics
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.di.AppPrefs
import com.syrinia.core.extension.slideIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

    @Inject
    @AppPrefs
    lateinit var prefs: SharedPreferences
    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, which ties it to
        // the fragment's view lifetime rather than to window detachment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            OXOTheme {
              // Remote config is fetched once on entering composition. The navigator takes the
              // fragment itself to reach its back stack, context, prefs and remote config.
              LaunchedEffect(Unit) { RemoteConfigFetcher(this@AboutFragment).fetch() }
              AboutRoute(navigator = AboutNavigatorImpl(fragment = this@AboutFragment))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // simpleName is nullable, so toString turns it into non-null text.
        Analytics.logScreenView(className = AboutFragment::class.simpleName.toString())
    }

    companion object {
        /**
         * A fresh fragment is created on every call; the caller supplies the container ID.
         */
        fun launch(fm: FragmentManager, @IdRes containerId: Int) {
            fm.slideIn(AboutFragment(), containerId)
        }
    }
}
