/*
 * Captures a navigator and view model and renders the general settings route with both when
 * invoked in composition. The view model goes to the parameter named model.
 */
package ui.setting.general

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingNavigator
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingRoute
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingViewModel

class GeneralSettingRouteLambda(private val navigator: GeneralSettingNavigator, private val viewModel: GeneralSettingViewModel) { @Composable operator fun invoke(): Unit = GeneralSettingRoute(navigator = navigator, model = viewModel) }
