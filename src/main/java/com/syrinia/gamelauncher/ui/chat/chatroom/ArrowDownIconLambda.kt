/*
 * Draws the down-arrow drawable as a 12 dp icon tinted white, called like a function through the
 * object's invoke operator.
 */
package com.syrinia.gamelauncher.ui.chat.chatroom

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.syrinia.gamelauncher.R

object ArrowDownIconLambda {
    @Composable
    operator fun invoke() {
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // announce nothing.
        Icon(
            modifier = Modifier.size(12.dp),
            painter = painterResource(id = R.drawable.ic_arrow_down),
            tint = Color.White,
            contentDescription = null
        )
    }
}
