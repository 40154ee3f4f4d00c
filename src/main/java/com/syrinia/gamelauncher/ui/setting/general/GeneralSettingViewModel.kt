/*
 * Holds the general settings screen state, seeding both toggles from stored app config, then
 * filling in the consent flag and forum languages from coroutines started at creation. Each toggle
 * method reads the current state, stores the flipped value, starts or stops the matching
 * background work through the settings repo, and only then publishes the new state.
 */
package com.syrinia.gamelauncher.ui.setting.general

import androidx.lifecycle.viewModelScope
import com.syrinia.core.ReduxViewModel
import com.syrinia.core_repo.config.AppConfig
import com.syrinia.gamelauncher.ad.GoogleMobileAdsConsentManager
import com.syrinia.gamelauncher.ui.setting.language.LanguageRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

@HiltViewModel
class GeneralSettingViewModel @Inject constructor(
	private val appConfig: AppConfig,
	private val settingRepo: SettingRepo,
	private val languageRepo: LanguageRepo,
	private val consentManager: GoogleMobileAdsConsentManager,
) : ReduxViewModel<GeneralSettingViewState>(
	GeneralSettingViewState(
		newsNotificationEnabled = appConfig.dailyNewsNotify,
		keepBackgroundDetecting = appConfig.keepBackgroundDetectEnabled
	)
) {
	
	init {
		viewModelScope.launch {
			// Starts false from the state default until this coroutine sets the consent manager's
			// answer.
			setState { copy(showConsentOption = consentManager.isPrivacyOptionsRequired) }
		}
		
		viewModelScope.launch {
			collectAndSetState(languageRepo.observeFilteredLanguageItems()) { languages ->
				copy(forumLanguages = languages.toImmutableList())
			}
		}
	}
	
	fun setPermissionOngoing(value: Boolean) {
		settingRepo.setPermissionSettingOngoing(value)
	}
	
	
	fun toggleBackgroundDetect() {
		viewModelScope.launch {
			// For example, false becomes true, which is stored, starts the gaming service and then
			// sets the flag.
			val toggle = !state.value.keepBackgroundDetecting
			appConfig.setKeepBackgroundDetectEnabled(toggle)
			if (toggle)
				settingRepo.launchGamingService()
			else
				settingRepo.stopGamingService()
			
			setState { copy(keepBackgroundDetecting = toggle) }
		}
	}
	
	fun toggleNewsNotification() {
		viewModelScope.launch {
			val toggle = !state.value.newsNotificationEnabled
			appConfig.setDailyNewsNotify(toggle)
			
			if (toggle)
				settingRepo.scheduleDailyNewsWorker()
			else
				settingRepo.cancelDailyNewsWorker()
			
			setState { copy(newsNotificationEnabled = toggle) }
		}
	}
	
}
