/*
 * Draws the upward arrow drawable as a 20 dp icon, available through one shared companion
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

private class ArrowUpIconLambda {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_up),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )
    }

    companion object {
        val arrowUpIconInstance = ArrowUpIconLambda()
    }
}
