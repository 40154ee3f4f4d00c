/*
 * Actions the general settings screen asks its host to perform.
 */
package com.syrinia.gamelauncher.ui.setting.general

interface GeneralSettingNavigator {

	fun onNavigateUp()
	
	fun openGDPRMessage()
	
	fun goForumLanguageFilter()

	fun openUsageAccess()
}
