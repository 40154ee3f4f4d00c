/*
 * Carries out the settings screen's navigation against the owning fragment: it pops the parent
 * fragment manager's back stack, or opens screens there in fragment_container.
 */
package com.syrinia.gamelauncher.ui.setting.general

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.dialog.UsageAccessDialogFragment
import com.syrinia.gamelauncher.ui.setting.language.LanguageFilterFragment

class GeneralSettingNavigatorImpl(
	private val fragment: GeneralSettingsFragment
) : GeneralSettingNavigator {
	
	override fun onNavigateUp() {
		fragment.parentFragmentManager.popBackStack()
	}
	
	override fun openGDPRMessage() {
		// The completion callback is empty, so nothing here reacts when the consent form closes.
		fragment.googleMobileAdsConsentManager
			.showPrivacyOptionsForm(fragment.requireActivity()) { }
	}
	
	override fun goForumLanguageFilter() {
		LanguageFilterFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
	}
	
	override fun openUsageAccess() {
		UsageAccessDialogFragment.launch(fragment.parentFragmentManager, R.id.fragment_container)
	}
}
