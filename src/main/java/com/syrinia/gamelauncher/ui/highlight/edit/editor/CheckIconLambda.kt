/*
 * Holds one shared composable that draws the check-on drawable tinted white, with no content
 * description, so accessibility services treat it as decorative.
 */
package com.syrinia.gamelauncher.ui.highlight.edit.editor

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.syrinia.gamelauncher.R

internal class CheckIconLambda {
    companion object {
        internal val instance: @Composable () -> Unit = {
            Icon(painter = painterResource(id = R.drawable.ic_check_on), contentDescription = null, tint = Color.White)
        }
    }
}
