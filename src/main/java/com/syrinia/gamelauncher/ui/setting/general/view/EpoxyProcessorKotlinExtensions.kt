/*
 * Adds setting row models to an Epoxy collector, each configured by the caller's initializer
 * block.
 */
package com.syrinia.gamelauncher.ui.setting.general.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.settingHolder(modelInitializer: SettingHolderBuilder.() -> Unit) {
    // The initializer runs before add, so the attributes are set on the model first.
    add(SettingHolder_().apply { modelInitializer() })
}

inline fun ModelCollector.settingSwitchHolder(modelInitializer: SettingSwitchHolderBuilder.() -> Unit) {
    add(SettingSwitchHolder_().apply { modelInitializer() })
}
