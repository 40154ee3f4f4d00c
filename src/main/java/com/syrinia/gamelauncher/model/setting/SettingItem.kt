/*
 * Immutable value for one settings row: label, row kind, switch state and selected name.
 */
package com.syrinia.gamelauncher.model.setting

data class SettingItem(
    val name: String,
    val settingType: SettingItemType,
    val switchState: Boolean,
    val selectName: String
)
