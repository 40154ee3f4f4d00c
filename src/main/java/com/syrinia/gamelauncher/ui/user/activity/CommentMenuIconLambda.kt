/*
 * Draws the menu drawable as a 16 dp icon tinted white, available through one shared companion
 * instance.
 */
package com.syrinia.gamelauncher.ui.user.activity

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.syrinia.gamelauncher.R

private class CommentMenuIconLambda {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_menu),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(16.dp)
        )
    }

    companion object {
        val commentMenuIconInstance = CommentMenuIconLambda()
    }
}
