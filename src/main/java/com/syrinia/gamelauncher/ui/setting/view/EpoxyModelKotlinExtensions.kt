/*
 * Adds Kotlin builder functions to EpoxyController: each one creates the generated model, runs the
 * caller's lambda to set its attributes, then adds the model to the controller.
 */
package com.syrinia.gamelauncher.ui.setting.view

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.settingHolder(modelInitializer: SettingHolderBuilder.() -> Unit) {
    SettingHolder_().apply { modelInitializer() }.addTo(this)
}

fun EpoxyController.settingSwitchHolder(modelInitializer: SettingSwitchHolderBuilder.() -> Unit) {
    SettingSwitchHolder_().apply { modelInitializer() }.addTo(this)
}
