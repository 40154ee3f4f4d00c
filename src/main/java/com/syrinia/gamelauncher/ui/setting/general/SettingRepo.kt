/*
 * Settings side effects: the permission-flow flag, the gaming service lifecycle and the daily news
 * worker.
 */
package com.syrinia.gamelauncher.ui.setting.general

interface SettingRepo {
	
	fun isPermissionSettingOngoing(): Boolean
	
	fun setPermissionSettingOngoing(value: Boolean)
	
	fun launchGamingService()
	
	fun stopGamingService()
	
	fun scheduleDailyNewsWorker()
	
	fun cancelDailyNewsWorker()
}
