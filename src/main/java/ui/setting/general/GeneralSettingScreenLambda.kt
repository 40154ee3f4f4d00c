/*
 * Stores a view state and four callbacks and, when invoked in composition, passes each one to the
 * general settings screen. The state is fixed at construction, so a newer state needs a new
 * instance.
 */
package ui.setting.general

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingScreen
import com.syrinia.gamelauncher.ui.setting.general.GeneralSettingViewState

class GeneralSettingScreenLambda(private val state: GeneralSettingViewState, private val onBackClick: () -> Unit, private val onNavigateCloudBackup: () -> Unit, private val onManageGames: () -> Unit, private val onRestartTapped: () -> Unit) { @Composable operator fun invoke(): Unit = GeneralSettingScreen(state = state, onBackClick = onBackClick, onNavigateCloudBackup = onNavigateCloudBackup, onManageGames = onManageGames, onRestartTapped = onRestartTapped) }
