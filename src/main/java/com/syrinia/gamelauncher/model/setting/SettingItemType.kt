/*
 * Closed set of singleton row kinds, so a `when` over SettingItemType can be exhaustive without an
 * else branch.
 */
package com.syrinia.gamelauncher.model.setting

sealed class SettingItemType {
    object Setting: SettingItemType()
    object Privacy: SettingItemType()
    object About: SettingItemType()
    object FloatingBoost: SettingItemType()
    object DailyNews: SettingItemType()
}
