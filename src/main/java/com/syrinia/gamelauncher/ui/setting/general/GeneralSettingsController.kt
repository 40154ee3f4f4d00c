/*
 * Turns a list of setting items into Epoxy list models. Only FloatingBoost and DailyNews items
 * become switch rows, and each row hands its click to the injected SettingSelectionView. Items of
 * any other type produce no row.
 */
package com.syrinia.gamelauncher.ui.setting.general

import com.airbnb.epoxy.TypedEpoxyController
import com.syrinia.gamelauncher.model.setting.SettingItem
import com.syrinia.gamelauncher.model.setting.SettingItemType
import com.syrinia.gamelauncher.ui.setting.general.view.SettingSelectionView
import com.syrinia.gamelauncher.ui.setting.general.view.SettingSwitchHolder_
import javax.inject.Inject

class GeneralSettingsController @Inject constructor(
    private val settingSelectionView: SettingSelectionView
) : TypedEpoxyController<List<SettingItem>>() {

    override fun buildModels(data: List<SettingItem>?) {
        // A null list builds no models.
        data ?: return
        data.forEach { item ->
            when (item.settingType) {
                is SettingItemType.FloatingBoost,
                SettingItemType.DailyNews -> {
                    // The model id comes from the item name, so names in one list must be unique
                    // to keep ids distinct.
                    add(
                        SettingSwitchHolder_()
                            .id("setting_id_${item.name}")
                            .settingItem(item)
                            .listener {
                                // Forwards the listener's argument unchanged.
                                settingSelectionView.onSettingClick(it)
                            }
                    )
                }
                else -> Unit
            }
        }
    }

}
