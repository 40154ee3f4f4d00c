/*
 * Single callback taking a SettingItem; GeneralSettingsController_Factory supplies one to each
 * controller it builds.
 */
package com.syrinia.gamelauncher.ui.setting.general.view;

import com.syrinia.gamelauncher.model.setting.SettingItem;

import org.jetbrains.annotations.NotNull;

public interface SettingSelectionView {
    void onSettingClick(@NotNull SettingItem settingItem);
}
