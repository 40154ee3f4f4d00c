/*
 * Hosts the general settings Compose screen in a fragment, giving it a navigator bound to this
 * fragment, so screen actions use its parent fragment manager and injected consent manager.
 */
package com.syrinia.gamelauncher.ui.setting.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.syrinia.core.compose.theme.OXOTheme
import com.syrinia.core.extension.slideIn
import com.syrinia.gamelauncher.ad.GoogleMobileAdsConsentManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GeneralSettingsFragment : Hilt_GeneralSettingsFragment() {
	
	/**
	 * Hilt injects this field; the navigator reads it when the privacy options form is opened.
	 */
	@Inject
	lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {
		return ComposeView(requireContext()).apply {
			// Disposes the composition when the view tree's lifecycle is destroyed, so it does not
			// outlive the view.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				OXOTheme {
					GeneralSettingRoute(GeneralSettingNavigatorImpl(this@GeneralSettingsFragment))
				}
			}
		}
	}
	
	companion object {
		fun launch(fm: FragmentManager, containerId: Int) {
			fm.slideIn(GeneralSettingsFragment(), containerId)
		}
	}
	
}
