/*
 * Renders the background-detect item with the checked value and toggle callback captured at
 * construction.
 */
package ui.setting.general

import androidx.compose.runtime.Composable
import com.syrinia.gamelauncher.ui.setting.general.BackgroundDetectItem

class GeneralSettingSwitchLambda(private val checked: Boolean, private val onToggle: () -> Unit) { @Composable operator fun invoke(): Unit = BackgroundDetectItem(onToggle = onToggle, checked = checked) }
