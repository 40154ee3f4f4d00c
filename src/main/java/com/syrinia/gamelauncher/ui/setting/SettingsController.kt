/*
 * Builds one Epoxy switch row for each setting of a handled type and sends row clicks to the
 * injected SettingSelectionView.
 */
package com.syrinia.gamelauncher.ui.setting

import com.airbnb.epoxy.TypedEpoxyController
import com.syrinia.gamelauncher.model.setting.SettingItem
import com.syrinia.gamelauncher.model.setting.SettingItemType
import com.syrinia.gamelauncher.ui.setting.view.SettingSelectionView
import com.syrinia.gamelauncher.ui.setting.view.SettingSwitchHolder_
import javax.inject.Inject

class SettingsController @Inject constructor(
    private val settingSelectionView: SettingSelectionView
) : TypedEpoxyController<List<SettingItem>>() {

    override fun buildModels(data: List<SettingItem>?) {
        // With null data, no models are built.
        data ?: return

        data.forEach {
            // Only FloatingBoost, matched by type, and DailyNews, matched by equality, produce a
            // row. Any other type adds nothing.
            when (it.settingType) {
                is SettingItemType.FloatingBoost, SettingItemType.DailyNews -> {
                    SettingSwitchHolder_().apply {
                        // The id comes from the item name, so two items with the same name get the
                        // same id.
                        id("setting_id_${it.name}")
                        settingItem(it)
                        listener { selectItem -> settingSelectionView.onSettingClick(selectItem) }
                    }.addTo(this)
                }
            }

        }
    }

}
