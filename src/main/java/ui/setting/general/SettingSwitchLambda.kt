/*
 * Renders a setting switch checked from enabled, whose click calls onToggle.
 */
package ui.setting.general

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.setting.general.SettingSwitch

class SettingSwitchLambda(private val enabled: Boolean, private val onToggle: () -> Unit) { @Composable operator fun invoke(): Unit = SettingSwitch(checked = enabled, onClick = onToggle) }
