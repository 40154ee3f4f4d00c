/*
 * Empty, injectable settings-screen view model; all of its behaviour comes from
 * AutoDisposeViewModel.
 */
package com.syrinia.gamelauncher.ui.setting.viewmodel

import com.syrinia.core.AutoDisposeViewModel
import javax.inject.Inject

class SettingsViewModel @Inject constructor() : AutoDisposeViewModel()
