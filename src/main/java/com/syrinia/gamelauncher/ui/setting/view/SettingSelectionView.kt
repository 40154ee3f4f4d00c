/*
 * Callback contract for receiving the SettingItem of a tapped setting row.
 */
package com.syrinia.gamelauncher.ui.setting.view

import com.syrinia.gamelauncher.model.setting.SettingItem

interface SettingSelectionView {
    fun onSettingClick(settingItem: SettingItem)
}
