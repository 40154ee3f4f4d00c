/*
 * Supplies a composable that draws the settings drawable as a white 20 dp icon; the null content
 * description marks it as decorative to accessibility services.
 */
package com.syrinia.gamelauncher.ui.setting

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

internal object SettingsIconContent {

    /**
     * The getter builds a new lambda on every read instead of holding one stored value.
     */
    val instance: @Composable () -> Unit
        get() = {
            Icon(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ic_settings),
                contentDescription = null,
                tint = Color.White,
            )
        }
}
